package cl.ned.firestream.datalayer.data.entity

/**
 * One targeting pair of a banner slot.
 */
class AdsSlotTarget {
    var key: String? = null
    var value: String? = null
}
