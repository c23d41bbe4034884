package app.datasource

import cl.ned.firestream.datalayer.data.api.TreceNowApi

/**
 * Where the repository reads its requests from: api.service is the TreceNowApi Retrofit service.
 */
class TreceNowDataSource(val api: TreceNowApi)
