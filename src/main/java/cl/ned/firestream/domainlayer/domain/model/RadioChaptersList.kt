/*
 * Wraps the list of chapters under posts, empty by default.
 */
package cl.ned.firestream.domainlayer.domain.model

import java.util.ArrayList

class RadioChaptersList {
    var posts: ArrayList<Chapter> = ArrayList<Chapter>()
}
