/*
 * Wraps a posts list of ChapterEntity that starts empty.
 */
package cl.ned.firestream.datalayer.data.entity

import java.util.ArrayList

class IntermediumChapterEntity {

    var posts: ArrayList<ChapterEntity> = arrayListOf()
}
