package app.api

import cl.ned.firestream.datalayer.data.api.WPApi

/**
 * Builds the WPApi service over the api_base_url setting.
 */
class WPApiClient {
    val api = WPApi(ApiSettings.retrofit())

    companion object {
        var instance: WPApiClient? = null
    }
}
