/*
 * Mutable holder for four nullable string fields, each null until set.
 */
package cl.ned.firestream.datalayer.data.entity

class OTTVodChapterEntity {
    var title: String? = null
    var image: String? = null
    var streamUrl: String? = null
    var assetID: String? = null
}
