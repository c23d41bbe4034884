/*
 * Wraps the radios info answer; result, when present, holds the streams.
 */
package cl.ned.firestream.datalayer.data.entity

class RadiosMultiSignalListEntity {
    var result: results? = null
}
