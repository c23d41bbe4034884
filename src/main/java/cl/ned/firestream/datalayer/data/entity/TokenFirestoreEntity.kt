package cl.ned.firestream.datalayer.data.entity

/**
 * The public token document; the field stays null when the document lacks it.
 */
class TokenFirestoreEntity {
    var `public`: String? = null
}
