package cl.ned.firestream.datalayer.data.entity

import java.util.ArrayList

class PodcastsListEntity {
    var responseCode: String? = null
    /**
     * Stays empty rather than null when the response has no result.
     */
    var result: ArrayList<PodcastEntity> = arrayListOf()
}
