package app.datasource

import cl.ned.firestream.datalayer.data.api.WPApi

/**
 * Where the repository reads its requests from: api.service is the WPApi Retrofit service.
 */
class WPDataSource(val api: WPApi)
