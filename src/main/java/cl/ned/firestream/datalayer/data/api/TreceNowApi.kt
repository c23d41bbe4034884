/*
 * Wraps a Retrofit service for program, season, video and recording endpoints. Constructing
 * TreceNowApi creates a TreceNowApiInterface from the given Retrofit, and the companion offers an
 * instance slot that starts null. Every method sends the caller's token as a "token" header and
 * returns an RxJava Observable. The paths have no leading slash, so Retrofit appends them to the
 * base URL's path.
 */
package cl.ned.firestream.datalayer.data.api

import cl.ned.firestream.datalayer.data.entity.ChapterEntity
import cl.ned.firestream.datalayer.data.entity.FeaturedProgramEntity
import cl.ned.firestream.datalayer.data.entity.FeaturedVideoEntity
import cl.ned.firestream.datalayer.data.entity.ProgramEntity
import cl.ned.firestream.datalayer.data.entity.SeasonEntity
import cl.ned.firestream.datalayer.data.entity.TransmissionDetailEntity
import cl.ned.firestream.datalayer.data.entity.TransmissionIdEntity
import io.reactivex.Observable
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

class TreceNowApi(restAdapter: Retrofit) {
    var service: TreceNowApiInterface = restAdapter.create(TreceNowApiInterface::class.java)

    companion object {
        var instance: TreceNowApi? = null
    }

    interface TreceNowApiInterface {

        /**
         * include=program is part of the fixed path, so it is sent on every call.
         */
        @GET("program_featured/?include=program")
        fun getFeaturedPrograms(@Header("token") token: String): Observable<List<FeaturedProgramEntity>>

        @GET("program/{id}")
        fun getProgramDetail(@Header("token") token: String, @Path("id") programId: String): Observable<ProgramEntity>

        @GET("program/{id}/season")
        fun getProgramSeason(@Header("token") token: String, @Path("id") programId: String): Observable<List<SeasonEntity>>

        /**
         * All four query values are non-null strings and go out as given, for example limit "20".
         */
        @GET("video")
        fun getSeasonChapters(@Header("token") token: String, @Query("type") type: String, @Query("tree_type") tree_type: String, @Query("tree_parent_id") tree_parent_id: String, @Query("limit") limit: String): Observable<List<ChapterEntity>>

        @GET("programcategory")
        fun getProgramsAndCategories(@Header("token") token: String): Observable<List<ProgramEntity>>

        /**
         * The featured filter and the limit of 10 are fixed in the path, so callers cannot page or
         * widen this list.
         */
        @GET("video?featured=true&limit=10")
        fun getFeaturedVideos(@Header("token") token: String): Observable<List<FeaturedVideoEntity>>

        @GET("recording")
        fun getLiveTransmissionId(@Header("token") token: String): Observable<List<TransmissionIdEntity>>

        @GET("recording/{id}")
        fun getLiveTransmissionDetails(@Header("token") token: String, @Path("id") recordingId: String): Observable<TransmissionDetailEntity>
    }

}
