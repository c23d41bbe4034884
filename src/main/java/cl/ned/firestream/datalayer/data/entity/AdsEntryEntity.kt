package cl.ned.firestream.datalayer.data.entity

/**
 * One linked entry of the ads configuration; its fields carry the ad network id.
 */
class AdsEntryEntity {
    var fields: AdsEntryFields? = null

    class AdsEntryFields {
        var dfpNetworkId: String? = null
    }
}
