/*
 * Wraps a response code string and the list of returned podcasts.
 */
package cl.ned.firestream.domainlayer.domain.model

import java.util.ArrayList

class PodcastsList {
    var responseCode: String = ""
    var result: ArrayList<Podcast> = ArrayList<Podcast>()
}
