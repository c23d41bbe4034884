/*
 * Builds a program repository that, on construction, creates the shared TreceNow API client if
 * none exists and wraps its api in a data source. It defines no request methods of its own. Only
 * the two transmission mappers and the data source are kept as properties; the other constructor
 * arguments are not stored.
 */
package app.radio.mapping

import app.api.TreceNowApiClient
import app.datasource.TreceNowDataSource
import app.datasource.factory.TreceNowDataSourceFactory
import app.mapper.ChapterMapper
import app.mapper.FeaturedProgramMapper
import app.mapper.ProgramMapper
import app.mapper.ProgramWithDetailsMapper
import app.mapper.SeasonMapper
import app.mapper.TransmissionDetailsMapper
import app.mapper.TransmissionIdMapper
import app.repository.ProgramRepository

class TreceNowRepositoryImpl(
    treceNowDataSourceFactory: TreceNowDataSourceFactory,
    featuredProgramMapper: FeaturedProgramMapper,
    programCategoryMapper: ProgramWithDetailsMapper,
    programDetailMapper: ProgramMapper,
    programSeasonMapper: SeasonMapper,
    seasonChapterMapper: ChapterMapper,
    val transmissionIdMapper: TransmissionIdMapper,
    val transmissionDetailsMapper: TransmissionDetailsMapper
) : ProgramRepository {
    val treceNowDataSource: TreceNowDataSource

    init {
        // Creating the client only when the holder is empty lets every instance reuse one client.
        if (TreceNowApiClient.instance == null) {
            TreceNowApiClient.instance = TreceNowApiClient()
        }
        treceNowDataSource = TreceNowDataSource(TreceNowApiClient.instance!!.api)
    }
}
