/*
 * Serves chapter and image lookups from the WP API through a data source built on a shared client,
 * which is created on first construction. Chapters are converted by an adapter given this
 * repository, and images directly by wpImageMapper. Both return Observables that request nothing
 * until subscribed.
 */
package app.radio.mapping

import app.api.WPApiClient
import app.datasource.WPDataSource
import app.datasource.factory.WPDataSourceFactory
import app.mapper.WPChapterMapper
import app.mapper.WPImageMapper
import app.mapper.WPMediaMapper
import app.mapper.WPNewsMapper
import app.mapper.WPProgramMapper
import app.repository.WpRepository
import cl.ned.firestream.domainlayer.domain.model.Chapter
import cl.ned.firestream.domainlayer.domain.model.WPImage
import io.reactivex.Observable

@Suppress("UNCHECKED_CAST")
class WpRepositoryImpl(
    wpDataSourceFactory: WPDataSourceFactory,
    wpNewsMapper: WPNewsMapper,
    wpProgramsMapper: WPProgramMapper,
    val wpChaptersMapper: WPChapterMapper,
    wpMediaMapper: WPMediaMapper,
    val wpImageMapper: WPImageMapper
) : WpRepository {
    val wpDataSource: WPDataSource

    init {
        if (WPApiClient.instance == null) {
            WPApiClient.instance = WPApiClient()
        }
        wpDataSource = WPDataSource(WPApiClient.instance!!.api)
    }

    override fun getChapters(programId: String): Observable<List<Chapter>> =
        wpDataSource.api.service.getChapters(programId)
            .map(WpChaptersAdapter(this)) as Observable<List<Chapter>>

    override fun getImage(imageId: String): Observable<WPImage> =
        wpDataSource.api.service.getImageUrl(imageId)
            .map { wpImageMapper.map(it) }
}
