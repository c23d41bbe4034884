/*
 * Declares the data calls for TV, radio, podcast, news, ads and location content. Each call
 * returns an RxJava Observable, and most take the public token as their first argument.
 */
package app.repository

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

interface RadiosRepository {
    fun getTvLiveSignals(publicToken: String): Observable<List<MultiSignalChannel>>
    fun getListedTvPrograms(publicToken: String): Observable<List<WPProgram>>
    fun getRadioNews(publicToken: String): Observable<WPRadiosNewsList>
    /**
     * isFeatured, path and page are passed along with the token to shape the chapter request.
     */
    fun getTvChapters(publicToken: String, isFeatured: Boolean, path: String, page: Int): Observable<List<Chapter>>
    fun getProgramSchedule(publicToken: String): Observable<ProgramationSchedule>
    fun getPodcasts(publicToken: String): Observable<PodcastsList>
    /**
     * The flag selects featured news or not; the result is a plain list, not a wrapper type.
     */
    fun getTvNews(publicToken: String, isFeaturedNews: Boolean): Observable<List<WPNews>>
    /**
     * Takes a URL instead of the public token.
     */
    fun getAdsTVRadio(url: String): Observable<AdsTVRadio>
    fun getFeaturedTVPrograms(publicToken: String): Observable<List<WPProgram>>
    /**
     * The only call that takes no argument.
     */
    fun getLocation(): Observable<UserLocation>
    fun getPrograms(publicToken: String): Observable<WPRadioProgramsList>
    /**
     * Takes an id besides the token.
     */
    fun getRadioProgramChapters(publicToken: String, id: String): Observable<RadioChaptersList>
}
