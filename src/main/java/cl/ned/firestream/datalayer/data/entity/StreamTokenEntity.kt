/*
 * Pairs a live radio signal entity with a public token string, and both start as null.
 */
package cl.ned.firestream.datalayer.data.entity

class StreamTokenEntity {
    var live: RadioLiveSignalEntity? = null
    var publicToken: String? = null
}
