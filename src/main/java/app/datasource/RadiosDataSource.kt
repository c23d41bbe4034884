package app.datasource

import cl.ned.firestream.datalayer.data.api.RadiosApi

/**
 * Where the repository reads its requests from: api.service is the RadiosApi Retrofit service.
 */
class RadiosDataSource(val api: RadiosApi)
