/*
 * Lists the reads that FirebaseRepositoryImpl serves from Firestore. Each returns an RxJava
 * Observable, so results and failures both arrive through subscription.
 */
package app.repository

import cl.ned.firestream.domainlayer.domain.model.AdjacentTrackingInfo
import cl.ned.firestream.domainlayer.domain.model.AppVersion
import cl.ned.firestream.domainlayer.domain.model.BasePathTVRadio
import cl.ned.firestream.domainlayer.domain.model.CustomMsg
import cl.ned.firestream.domainlayer.domain.model.MultiSignalChannel
import cl.ned.firestream.domainlayer.domain.model.OTTVodChapter
import cl.ned.firestream.domainlayer.domain.model.StreamAndToken
import cl.ned.firestream.domainlayer.domain.model.TokenFirestore
import io.reactivex.Observable

interface FirebaseRepository {
    fun getCustomMsg(): Observable<CustomMsg>
    fun getStreamAndToken(): Observable<StreamAndToken>
    fun getAdjacentTracking(): Observable<AdjacentTrackingInfo>
    /**
     * FirebaseRepositoryImpl emits a single list in chapterIds order once every read has finished;
     * an empty chapterIds gives an empty list.
     */
    fun getOttVodChapters(chapterIds: List<String>, contentId: String): Observable<List<OTTVodChapter>>
    fun getAppVersion(): Observable<AppVersion>
    /**
     * In FirebaseRepositoryImpl this read starts when the method is called, not when it is
     * subscribed.
     */
    fun getTokenFirestore(): Observable<TokenFirestore>
    fun getBasePath(): Observable<BasePathTVRadio>
    fun getMultiSignalChannels(): Observable<List<MultiSignalChannel>>
    fun getTVLiveSignals(): Observable<List<MultiSignalChannel>>
}
