package app.datasource.factory

/**
 * What the object graph hands RadiosRepositoryImpl as its first argument. The repository does not
 * keep it: it builds its data source from the shared RadiosApiClient.
 */
class RadiosDataSourceFactory
