package cl.ned.firestream.datalayer.data.entity

/**
 * One category of a news item; only its name is read. (This file is not named Categories.kt,
 * which would clash with categories.kt on a case-insensitive file system.)
 */
class Categories {
    var name: String? = null
}
