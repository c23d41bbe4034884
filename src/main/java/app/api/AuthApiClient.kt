package app.api

import cl.ned.firestream.datalayer.data.api.AuthApi

/**
 * Builds the AuthApi service over the api_base_url setting.
 */
class AuthApiClient {
    val api: AuthApi.AuthApiInterface = ApiSettings.retrofit().create(AuthApi.AuthApiInterface::class.java)

    companion object {
        var instance: AuthApiClient? = null
    }
}
