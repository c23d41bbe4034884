/*
 * Wraps a Retrofit service for radio and TV content endpoints on a WordPress-based backend.
 * Constructing RadiosApi turns the given Retrofit into a RadiosApiInterface that callers reach
 * through service, and the companion holds a shared instance slot. Most endpoints are form-encoded
 * POSTs carrying a public_token field. A few are GETs whose query string is fixed in the
 * annotation or whose full URL comes from the caller.
 */
package cl.ned.firestream.datalayer.data.api

import cl.ned.firestream.datalayer.data.entity.AdsRadioTVEntity
import cl.ned.firestream.datalayer.data.entity.MultiSignalEntity
import cl.ned.firestream.datalayer.data.entity.PodcastsListEntity
import cl.ned.firestream.datalayer.data.entity.ProgramDetailEntity
import cl.ned.firestream.datalayer.data.entity.ProgramNativeWPEntity
import cl.ned.firestream.datalayer.data.entity.ProgramationScheduleEntity
import cl.ned.firestream.datalayer.data.entity.RadioChaptersListEntity
import cl.ned.firestream.datalayer.data.entity.RadioMixesListEntity
import cl.ned.firestream.datalayer.data.entity.RadiosMultiSignalListEntity
import cl.ned.firestream.datalayer.data.entity.TVChapterEntity
import cl.ned.firestream.datalayer.data.entity.UserLocationEntity
import cl.ned.firestream.datalayer.data.entity.WPNewsEntity
import cl.ned.firestream.datalayer.data.entity.WPRadioProgramsListEntity
import cl.ned.firestream.datalayer.data.entity.WPRadiosNewsListEntity
import io.reactivex.Observable
import retrofit2.Retrofit
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url

class RadiosApi(restAdapter: Retrofit) {

    /**
     * Built once per RadiosApi. The base URL, converters and call adapter all come from the
     * Retrofit passed in, so that Retrofit's converter must be able to parse the entity types
     * below.
     */
    var service: RadiosApiInterface = restAdapter.create(RadiosApiInterface::class.java)

    companion object {
        // Starts null and is not set anywhere in this class, so any reader must either assign it
        // first or handle null.
        var instance: RadiosApi? = null
    }

    interface RadiosApiInterface {

        /**
         * Unlike the other paths, this one has no leading slash. Retrofit therefore appends it to
         * the base URL's path instead of resolving it from the host root. The credentials travel
         * as form fields.
         */
        @POST("wp-json/nedmedia/v1/radio/get-private-token")
        @FormUrlEncoded
        fun getPrivateToken(@Field("username") username: String, @Field("password") password: String): Observable<String>

        @POST("/wp-json/nedmedia/v1.2/radio/get-radios-info")
        @FormUrlEncoded
        fun getMultiSignalRadios(@Field("public_token") publicToken: String): Observable<RadiosMultiSignalListEntity>

        /**
         * The _fields query trims each returned item to the slug and the listed acf fields, and
         * show_in_apps=true is sent on every call.
         */
        @GET("/wp-json/wp/v2/programacion?show_in_apps=true&_fields=slug,acf.nombre_parrilla,acf.stream_url,acf.pais_transmision,acf.dias,acf.image")
        fun getTVLiveSignals(): Observable<List<MultiSignalEntity>>

        @POST("/wp-json/nedmedia/v1.2/radio/get-content")
        @FormUrlEncoded
        fun getRadioMixes(@Field("public_token") publicToken: String, @Field("post_type") postType: String, @Field("page") page: String, @Field("posts_per_page") postsPerPage: String): Observable<RadioMixesListEntity>

        @POST("/wp-json/nedmedia/v1/radio/get-post-data")
        @FormUrlEncoded
        fun getProgramationSchedule(@Field("public_token") publicToken: String, @Field("post_type") postType: String, @Field("s") search: String): Observable<ProgramationScheduleEntity>

        /**
         * Shares its endpoint with getRadioProgramChapters, but this one sends only the token,
         * taxonomy and hide_empty.
         */
        @POST("/wp-json/nedmedia/v1/radio/get-radio-taxonomies")
        @FormUrlEncoded
        fun getPrograms(@Field("public_token") publicToken: String, @Field("taxonomy") taxonomy: String, @Field("hide_empty") hideEmpty: String): Observable<WPRadioProgramsListEntity>

        /**
         * The Int and Boolean fields are form-encoded as their text, so numberposts 5 and
         * hide_empty false go out as "5" and "false".
         */
        @POST("/wp-json/nedmedia/v1/radio/get-radio-taxonomies")
        @FormUrlEncoded
        fun getRadioProgramChapters(@Field("public_token") publicToken: String, @Field("numberposts") numberPosts: Int, @Field("taxonomy") taxonomy: String, @Field("hide_empty") hideEmpty: Boolean, @Field("post_type") postType: String, @Field("show_elements") showElements: Boolean, @Field("ID") id: String): Observable<RadioChaptersListEntity>

        /**
         * getProgramationSchedule, getLatestPodcasts, getHighLightNews, getLatestNews and
         * getNewsByFilter all post to get-post-data and differ only in the fields they send.
         */
        @POST("/wp-json/nedmedia/v1/radio/get-post-data")
        @FormUrlEncoded
        fun getLatestPodcasts(@Field("public_token") publicToken: String, @Field("post_type") postType: String, @Field("posts_per_page") postsPerPage: String): Observable<PodcastsListEntity>

        @GET
        fun getAdsTVRadio(@Url url: String): Observable<AdsRadioTVEntity>

        @GET
        fun getUserLocation(@Url url: String): Observable<UserLocationEntity>

        @POST("/wp-json/nedmedia/v1/radio/get-post-data")
        @FormUrlEncoded
        fun getHighLightNews(@Field("public_token") publicToken: String, @Field("post_type") postType: String, @Field("meta_key") metaKey: String, @Field("category_taxonomy") categoryTaxonomy: String): Observable<WPRadiosNewsListEntity>

        @POST("/wp-json/nedmedia/v1/radio/get-post-data")
        @FormUrlEncoded
        fun getLatestNews(@Field("public_token") publicToken: String, @Field("post_type") postType: String, @Field("meta_key") metaKey: String, @Field("category_taxonomy") categoryTaxonomy: String): Observable<WPRadiosNewsListEntity>

        /**
         * The parameter names differ from the wire names: the second argument goes out as
         * select_main_news and the third as select_secondary_news.
         */
        @POST("/wp-json/nedmedia/v1/radio/get-post-data")
        @FormUrlEncoded
        fun getNewsByFilter(@Field("public_token") public_token: String, @Field("select_main_news") category_taxonomy: String, @Field("select_secondary_news") select_secondary_news: String, @Field("page") page: String, @Field("posts_per_page") postsPerPage: String): Observable<WPRadiosNewsListEntity>

        /**
         * The query is fixed: up to 100 programs sorted by count in descending order, with
         * active=true and only the listed fields.
         */
        @GET("/wp-json/wp/v2/programa?orderby=count&order=desc&per_page=100&_fields=id,name,slug,acf.programa_activo,acf.img_programa,acf.imagen_slider,acf.imagen_programa,description&active=true")
        fun getListedTVPrograms(): Observable<List<ProgramNativeWPEntity>>

        @POST("/wp-json/nedmedia/v1.3/sitio/portada/ultimas-noticias")
        @FormUrlEncoded
        fun getTVLatestNews(@Field("public_token") publicToken: String): Observable<List<WPNewsEntity>>

        @POST("/wp-json/nedmedia/v1.3/sitio/portada/noticias-destacadas")
        @FormUrlEncoded
        fun getTVFeaturedNews(@Field("public_token") public_token: String): Observable<List<WPNewsEntity>>

        @POST("/wp-json/nedmedia/v1.3/sitio/portada/programas")
        @FormUrlEncoded
        fun getFeaturedTVPrograms(@Field("public_token") public_token: String): Observable<List<ProgramDetailEntity>>

        @POST("/wp-json/nedmedia/v1.3/sitio/portada/videos")
        @FormUrlEncoded
        fun getTVFeaturedChapter(@Field("public_token") public_token: String): Observable<List<TVChapterEntity>>

        /**
         * The slug fills {slug} in the path, while the other values are form fields; page is an
         * Int, so 1 is sent as "1".
         */
        @POST("/wp-json/nedmedia/v1.3/sitio/programa/{slug}/contenido")
        @FormUrlEncoded
        fun getTVChaptersFromProgram(@Field("public_token") public_token: String, @Field("posts_per_page") postsPerPage: String, @Field("page") page: Int, @Path("slug") slug: String): Observable<List<TVChapterEntity>>

    }

}
