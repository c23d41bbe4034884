/*
 * Backs the FirebaseRepository interface with Firestore reads wrapped in RxJava Observables. Every
 * getter except getTokenFirestore goes through document(), whose Observable.create body runs once
 * per subscriber. Each subscription therefore starts its own Firestore get and hands success,
 * failure and cancellation to the emitter through listener objects. The entity that arrives then
 * passes through the injected mapper for its type. Apart from those mappers the class keeps no
 * state, and it uses the shared FirebaseFirestore instance for every read.
 */
package app.radio.mapping

import app.listener.CancelListener
import app.listener.CastListener
import app.listener.DocumentSuccessListener
import app.listener.TaskListenerSource
import app.mapper.AdjacentMapper
import app.mapper.AppVersionMapper
import app.mapper.BasePathTVRadioMapper
import app.mapper.CustomMsgMapper
import app.mapper.MultiSignalFirebaseChannelMapper
import app.mapper.TVLiveSignalMapper
import app.mapper.OTTVodChapterMapper
import app.mapper.StreamTokenMapper
import app.mapper.TokenFirestoreMapper
import app.repository.FirebaseRepository
import cl.ned.firestream.datalayer.data.entity.AdjacentEntity
import cl.ned.firestream.datalayer.data.entity.AppVersionEntity
import cl.ned.firestream.datalayer.data.entity.BasePathTVRadioEntity
import cl.ned.firestream.datalayer.data.entity.CustomMsgEntity
import cl.ned.firestream.datalayer.data.entity.MultiSignalFirebaseChannelsList
import cl.ned.firestream.datalayer.data.entity.OTTVodChapterEntity
import cl.ned.firestream.datalayer.data.entity.StreamTokenEntity
import cl.ned.firestream.datalayer.data.entity.TVLiveSignalListEntity
import cl.ned.firestream.datalayer.data.entity.TokenFirestoreEntity
import cl.ned.firestream.domainlayer.domain.model.AdjacentTrackingInfo
import cl.ned.firestream.domainlayer.domain.model.AppVersion
import cl.ned.firestream.domainlayer.domain.model.BasePathTVRadio
import cl.ned.firestream.domainlayer.domain.model.CustomMsg
import cl.ned.firestream.domainlayer.domain.model.MultiSignalChannel
import cl.ned.firestream.domainlayer.domain.model.OTTVodChapter
import cl.ned.firestream.domainlayer.domain.model.StreamAndToken
import cl.ned.firestream.domainlayer.domain.model.TokenFirestore
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import io.reactivex.Observable

/**
 * Reads the app's Firestore documents, one document per call, and maps them:
 *   config/customMessage                     CustomMsgEntity
 *   config/streamToken                       StreamTokenEntity
 *   config/adjacent                          AdjacentEntity
 *   config/appVersion                        AppVersionEntity
 *   config/token                             TokenFirestoreEntity
 *   config/basePath                          BasePathTVRadioEntity
 *   channels/multiSignal                     MultiSignalFirebaseChannelsList
 *   channels/liveSignals                     TVLiveSignalListEntity
 *   ott/<contentId>/chapters/<chapterId>     OTTVodChapterEntity
 * A missing document ends the call with an error. The token document goes through the app's
 * TaskListenerSource; the others through the same listeners for their own classes.
 */
@Suppress("UNCHECKED_CAST")
class FirebaseRepositoryImpl(
    val customMsgMapper: CustomMsgMapper,
    val streamTokenMapper: StreamTokenMapper,
    val adjacentMapper: AdjacentMapper,
    val ottVodChapterMapper: OTTVodChapterMapper,
    val appVersionMapper: AppVersionMapper,
    val tokenFirestoreMapper: TokenFirestoreMapper,
    val basePathTVRadioMapper: BasePathTVRadioMapper,
    val multiSignalChannelMapper: MultiSignalFirebaseChannelMapper,
    val tvLiveSignalsMapper: TVLiveSignalMapper
) : FirebaseRepository {

    /**
     * Calling this only assembles the chain; the read runs when a subscriber arrives, and again
     * for every further subscriber.
     */
    override fun getCustomMsg(): Observable<CustomMsg> =
        document("config/customMessage", CustomMsgEntity::class.java).map { customMsgMapper.map(it) }

    /**
     * The entity class given to document() fixes T, so a mapper whose input type does not match
     * fails to compile rather than at run time.
     */
    override fun getStreamAndToken(): Observable<StreamAndToken> =
        document("config/streamToken", StreamTokenEntity::class.java).map { streamTokenMapper.map(it) }

    /**
     * An exception thrown inside adjacentMapper.map is caught by RxJava's map operator and reaches
     * the subscriber as onError.
     */
    override fun getAdjacentTracking(): Observable<AdjacentTrackingInfo> =
        document("config/adjacent", AdjacentEntity::class.java).map { adjacentMapper.map(it) }

    /**
     * One document per chapter id, read one after another, so the list keeps the order of the ids.
     */
    override fun getOttVodChapters(chapterIds: List<String>, contentId: String): Observable<List<OTTVodChapter>> =
        Observable.fromIterable(chapterIds)
            .concatMap { document("ott/$contentId/chapters/$it", OTTVodChapterEntity::class.java) }
            .map { ottVodChapterMapper.map(it) as OTTVodChapter }
            .toList()
            .toObservable()

    /**
     * Nothing is cached, so two subscriptions to the same returned Observable make two reads of
     * the app version document.
     */
    override fun getAppVersion(): Observable<AppVersion> =
        document("config/appVersion", AppVersionEntity::class.java).map { appVersionMapper.map(it) }

    /**
     * The Firestore get() starts as soon as this method is called, not on subscription, because
     * the Task is built as the TaskListenerSource argument, and every subscriber to the returned
     * Observable shares that one Task. The emitted value is cast to TokenFirestoreEntity, and a
     * value of any other type ends the stream with a ClassCastException.
     */
    override fun getTokenFirestore(): Observable<TokenFirestore> =
        Observable.create<Any>(TaskListenerSource(FirebaseFirestore.getInstance().document("config/token").get()))
            .map { tokenFirestoreMapper.map(it as TokenFirestoreEntity) }

    /**
     * No subscribeOn or observeOn is applied anywhere in this class, so the caller decides the
     * threads.
     */
    override fun getBasePath(): Observable<BasePathTVRadio> =
        document("config/basePath", BasePathTVRadioEntity::class.java).map { basePathTVRadioMapper.map(it) }

    /**
     * Only the channels property of the document is passed on. This read uses
     * multiSignalChannelMapper, not the tvLiveSignalsMapper of the next read, although both
     * produce MultiSignalChannel lists.
     */
    override fun getMultiSignalChannels(): Observable<List<MultiSignalChannel>> =
        document("channels/multiSignal", MultiSignalFirebaseChannelsList::class.java)
            .map { multiSignalChannelMapper.map(it.channels) }

    /**
     * Maps the streams list. TVLiveSignalMapper's per-item map gives a stream with no metadata an
     * empty name and url instead of failing.
     */
    override fun getTVLiveSignals(): Observable<List<MultiSignalChannel>> =
        document("channels/liveSignals", TVLiveSignalListEntity::class.java)
            .map { tvLiveSignalsMapper.map(it.streams) }

    /**
     * The document at path as an instance of clazz: one item, then completion.
     */
    private fun <T> document(path: String, clazz: Class<T>): Observable<T> =
        Observable.create { emitter ->
            FirebaseFirestore.getInstance().document(path).get()
                .addOnSuccessListener(DocumentSuccessListener(emitter, clazz) as OnSuccessListener<DocumentSnapshot>)
                .addOnFailureListener(CastListener(emitter))
                .addOnCanceledListener(CancelListener(emitter))
        }
}
