/*
 * Wraps a Retrofit service for WordPress REST resources: news, videos, media and programs. The
 * service type is ATVApiInterface, created from the given Retrofit, and the companion offers an
 * instance slot that starts null.
 */
package cl.ned.firestream.datalayer.data.api

import cl.ned.firestream.datalayer.data.entity.WPChapterEntity
import cl.ned.firestream.datalayer.data.entity.WPImageEntity
import cl.ned.firestream.datalayer.data.entity.WPMediaEntity
import cl.ned.firestream.datalayer.data.entity.WPNewsEntity
import cl.ned.firestream.datalayer.data.entity.WPProgramEntity
import io.reactivex.Observable
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

class WPApi(restAdapter: Retrofit) {

    var service: ATVApiInterface = restAdapter.create(ATVApiInterface::class.java)

    companion object {
        var instance: WPApi? = null
    }

    interface ATVApiInterface {

        /**
         * The category list and the page size of 100 are fixed. _embed asks WordPress to inline
         * linked resources in each post.
         */
        @GET("wp/v2/noticia?categories=20,18,27,22,21&per_page=100&orderBy=date&order=desc&_embed")
        fun getLatestPosts(): Observable<List<WPNewsEntity>>

        @GET("wp/v2/video?_embed")
        fun getChapters(@Query("programa") program: String): Observable<List<WPChapterEntity>>

        @GET("wp/v2/media/{id}")
        fun getMediaForNews(@Path("id") id: String): Observable<WPMediaEntity>

        @GET
        fun getPrograms(@Url programs: String): Observable<List<WPProgramEntity>>

        /**
         * Hits the same media route as getMediaForNews but parses the response into WPImageEntity.
         */
        @GET("wp/v2/media/{id}")
        fun getImageUrl(@Path("id") id: String): Observable<WPImageEntity>
    }

}
