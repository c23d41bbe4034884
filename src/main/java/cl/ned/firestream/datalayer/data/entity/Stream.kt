/*
 * One stream's URL, which is null when it is not provided.
 */
package cl.ned.firestream.datalayer.data.entity

class Stream {
    var streamUrl: String? = null
}
