/*
 * Pairs a Stream object with its id string, and both start as null.
 */
package cl.ned.firestream.datalayer.data.entity

class StreamDetails {
    var stream: Stream? = null
    var streamId: String? = null
}
