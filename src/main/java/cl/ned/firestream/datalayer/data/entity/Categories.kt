package cl.ned.firestream.datalayer.data.entity

/**
 * One category of a news item; only its name is read.
 */
class Categories {
    var name: String? = null
}
