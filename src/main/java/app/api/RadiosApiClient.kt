package app.api

import cl.ned.firestream.datalayer.data.api.RadiosApi

/**
 * Builds the RadiosApi service over the api_base_url setting.
 */
class RadiosApiClient {
    val api = RadiosApi(ApiSettings.retrofit())

    companion object {
        var instance: RadiosApiClient? = null
    }
}
