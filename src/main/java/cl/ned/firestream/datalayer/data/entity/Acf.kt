package cl.ned.firestream.datalayer.data.entity

/**
 * Custom fields of a WordPress video post.
 */
class Acf {
    var urlChapter: String? = null
}
