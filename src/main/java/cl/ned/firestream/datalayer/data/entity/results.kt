package cl.ned.firestream.datalayer.data.entity

/**
 * The result object of the radios info answer.
 */
class results {
    var streams: List<RadioMultiSignalEntity>? = null
}
