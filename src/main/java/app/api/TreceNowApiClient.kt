package app.api

import cl.ned.firestream.datalayer.data.api.TreceNowApi

/**
 * Builds the TreceNowApi service over the api_base_url setting.
 */
class TreceNowApiClient {
    val api = TreceNowApi(ApiSettings.retrofit())

    companion object {
        var instance: TreceNowApiClient? = null
    }
}
