/*
 * Mutable holder for a live signal's stream, image and descriptive text, all nullable.
 */
package cl.ned.firestream.datalayer.data.entity

class RadioLiveSignalEntity {
    var streamUrl : String? = null
    var imageUrl : String? = null
    var title: String? = null
    var subTitle: String? = null
    var description: String? = null
    var author: String? = null
}
