/*
 * Implements the radio and TV repository by calling one shared API service. Each response is
 * converted through an adapter built from this repository, and the adapter reads the mapper fields
 * it needs. Each method returns the service's Observable after map, cast to the declared domain
 * type, so work happens only on subscription and mapping errors arrive through the stream. The
 * init block creates the shared API client on first use and wraps its api in the data source that
 * every method reads.
 */
package app.radio.mapping

import app.api.ApiSettings
import app.api.RadiosApiClient
import app.datasource.RadiosDataSource
import app.datasource.factory.RadiosDataSourceFactory
import app.mapper.AdsRadioTVMapper
import app.mapper.MultiSignalChannelMapper
import app.mapper.PodcastsListMapper
import app.mapper.ProgramDetailMapper
import app.mapper.ProgramNativeWPMapper
import app.mapper.ProgramationScheduleMapper
import app.mapper.RadioChaptersListMapper
import app.mapper.RadioMixesListMapper
import app.mapper.RadiosListMapper
import app.mapper.TVChapterMapper
import app.mapper.UserLocationMapper
import app.mapper.TVNewsMapper
import app.mapper.WPRadioProgramsListMapper
import app.mapper.WPRadiosNewsListMapper
import app.repository.RadiosRepository
import cl.ned.firestream.domainlayer.domain.model.AdsTVRadio
import cl.ned.firestream.domainlayer.domain.model.Chapter
import cl.ned.firestream.domainlayer.domain.model.MultiSignalChannel
import cl.ned.firestream.domainlayer.domain.model.PodcastsList
import cl.ned.firestream.domainlayer.domain.model.ProgramationSchedule
import cl.ned.firestream.domainlayer.domain.model.RadioChaptersList
import cl.ned.firestream.domainlayer.domain.model.UserLocation
import cl.ned.firestream.domainlayer.domain.model.WPNews
import cl.ned.firestream.domainlayer.domain.model.WPProgram
import cl.ned.firestream.domainlayer.domain.model.WPRadioProgramsList
import cl.ned.firestream.domainlayer.domain.model.WPRadiosNewsList
import io.reactivex.Observable

/**
 * Silences the warnings from casting each mapped Observable to its declared domain type, a cast
 * the JVM cannot check at runtime because generics are erased.
 */
@Suppress("UNCHECKED_CAST")
class RadiosRepositoryImpl(
    radiosDataSourceFactory: RadiosDataSourceFactory,
    val adsRadioTVEntityMapper: AdsRadioTVMapper,
    val newsWPMapper: WPRadiosNewsListMapper,
    val radioProgramsMapper: WPRadioProgramsListMapper,
    val podcastsListMapper: PodcastsListMapper,
    val radioChaptersMapper: RadioChaptersListMapper,
    radioSignalEntityMapper: RadiosListMapper,
    radioMixesEntityMapper: RadioMixesListMapper,
    val programationScheduleMapper: ProgramationScheduleMapper,
    val tvFeaturedProgramsListMapper: ProgramDetailMapper,
    val tvListedProgramsMapper: ProgramNativeWPMapper,
    val tvNewsEntityMapper: TVNewsMapper,
    val tvChapterEntityMapper: TVChapterMapper,
    val tvLiveSignalsEntityMapper: MultiSignalChannelMapper,
    val userLocationEntityMapper: UserLocationMapper
) : RadiosRepository {
    /**
     * Assigned once in init and then read by every request method to reach the service.
     */
    val radiosDataSource: RadiosDataSource

    init {
        // Creates the shared client only when none exists, so later instances reuse the same one.
        if (RadiosApiClient.instance == null) {
            RadiosApiClient.instance = RadiosApiClient()
        }
        radiosDataSource = RadiosDataSource(RadiosApiClient.instance!!.api)
    }

    override fun getTvLiveSignals(publicToken: String): Observable<List<MultiSignalChannel>> {
        // The publicToken argument is not passed on, because this request takes no arguments.
        return radiosDataSource.api.service.getTVLiveSignals()
            .map(ChannelAdapter(this)) as Observable<List<MultiSignalChannel>>
    }

    override fun getListedTvPrograms(publicToken: String): Observable<List<WPProgram>> {
        // As with the live signals, the token is not sent for the listed programs.
        return radiosDataSource.api.service.getListedTVPrograms()
            .map(ListedProgramsAdapter(this)) as Observable<List<WPProgram>>
    }

    override fun getRadioNews(publicToken: String): Observable<WPRadiosNewsList> {
        // Only the token varies between calls; the other three arguments are fixed strings.
        // RadioNewsAdapter converts the response into a WPRadiosNewsList.
        return radiosDataSource.api.service.getLatestNews(publicToken, "page", "select_secondary_news", "category")
            .map(RadioNewsAdapter(this)) as Observable<WPRadiosNewsList>
    }

    override fun getTvChapters(
        publicToken: String,
        isFeatured: Boolean,
        path: String,
        page: Int
    ): Observable<List<Chapter>> {

        // The featured request uses only the token. path and page apply only to the
        // program listing, which asks for "30" items.
        val request = if (isFeatured) {
            radiosDataSource.api.service.getTVFeaturedChapter(publicToken)
        } else {
            radiosDataSource.api.service.getTVChaptersFromProgram(
                publicToken,
                "30",
                page,
                path
            )
        }

        // Both branches share ChapterListAdapter, so featured chapters and program chapters map
        // the same way.
        return request.map(ChapterListAdapter(this)) as Observable<List<Chapter>>
    }

    override fun getProgramSchedule(publicToken: String): Observable<ProgramationSchedule> {
        // The token is sent with two fixed string values, and ProgramationAdapter turns the
        // response into a ProgramationSchedule.
        return radiosDataSource.api.service.getProgramationSchedule(publicToken, "page", "programaci\u00f3n").map(ProgramationAdapter(this)) as Observable<ProgramationSchedule>
    }

    override fun getPodcasts(publicToken: String): Observable<PodcastsList> {
        // Apart from the token, both arguments are fixed strings, one of them the count "10"
        // written as text.
        return radiosDataSource.api.service.getLatestPodcasts(publicToken, "podcasts", "10")
            .map(PodcastAdapter(this)) as Observable<PodcastsList>
    }

    override fun getTvNews(
        publicToken: String,
        isFeaturedNews: Boolean
    ): Observable<List<WPNews>> {

        // Featured news and latest news come from separate endpoints but share TvNewsAdapter, so
        // both produce the same list type.
        val request = if (isFeaturedNews) {
            radiosDataSource.api.service.getTVFeaturedNews(publicToken)
        } else {
            radiosDataSource.api.service.getTVLatestNews(publicToken)
        }

        return request.map(TvNewsAdapter(this)) as Observable<List<WPNews>>
    }

    override fun getAdsTVRadio(url: String): Observable<AdsTVRadio> {
        // This request takes a caller-supplied url instead of a token, so the caller decides which
        // address is queried.
        return radiosDataSource.api.service.getAdsTVRadio(url).map(AdsAdapter(this)) as Observable<AdsTVRadio>
    }

    override fun getFeaturedTVPrograms(publicToken: String): Observable<List<WPProgram>> {
        // FeaturedProgramsAdapter is the only adapter here given a second argument, the value 0.
        return radiosDataSource.api.service.getFeaturedTVPrograms(publicToken).map(FeaturedProgramsAdapter(this, 0)) as Observable<List<WPProgram>>
    }

    override fun getLocation(): Observable<UserLocation> {
        // A full URL is passed, so location comes from the location_url setting rather than a
        // fixed path.
        return radiosDataSource.api.service.getUserLocation(ApiSettings.locationUrl)
            .map(LocationAdapter(this)) as Observable<UserLocation>
    }

    override fun getPrograms(publicToken: String): Observable<WPRadioProgramsList> {
        // The token is sent along with two fixed strings, the second being the text "false" rather
        // than a boolean.
        return radiosDataSource.api.service.getPrograms(publicToken, "programas-podcasts", "false")
            .map(ProgramAdapter(this)) as Observable<WPRadioProgramsList>
    }

    override fun getRadioProgramChapters(
        publicToken: String,
        id: String
    ): Observable<RadioChaptersList> {
        // The program id goes last, after a fixed mix of the number 10, two strings and two
        // booleans in this order. The argument order must match the service method.
        return radiosDataSource.api.service.getRadioProgramChapters(
            publicToken,
            10,
            "programas-podcasts",
            false,
            "podcasts",
            true,
            id
        )
            .map(ChaptersAdapter(this)) as Observable<RadioChaptersList>
    }
}
