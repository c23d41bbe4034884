/*
 * Declares the Retrofit endpoints for signing in and fetching a user profile. The outer interface
 * only namespaces AuthApiInterface, whose methods return RxJava Observables.
 */
package cl.ned.firestream.datalayer.data.api

import cl.ned.firestream.datalayer.data.entity.AuthEntity
import cl.ned.firestream.datalayer.data.entity.UserEntity
import cl.ned.firestream.datalayer.data.entity.UserLoginEntity
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface AuthApi {

    interface AuthApiInterface {

        @POST("api/auth/identity/callback")
        @Headers("Content-type: application/json")
        fun loginTreceNow(@Body userLogin: UserLoginEntity): Observable<AuthEntity>

        /**
         * The token is sent verbatim as the Authorization header, so any scheme prefix must
         * already be part of it.
         */
        @GET("api/user/{sub}")
        fun getUser(@Header("Authorization") token: String, @Path("sub") sub: String): Observable<UserEntity>

    }

}
