/*
 * Featured video record with its program; duration and programId are nullable Longs defaulting to
 * 0, while the dates stay as raw strings.
 */
package cl.ned.firestream.datalayer.data.entity

class FeaturedVideoEntity {

    var type: String? = ""
    var id: String? = ""
    var title: String? = ""
    var description: String? = ""
    var subtitle: String? = ""
    var featured: Boolean? = false
    var image: String? = ""
    var duration: Long? = 0
    var recordedAt: String? = ""
    var exportAt: String? = ""
    var published: Boolean? = false
    var url: String? = ""

    var programId: Long? = 0
    var program: ProgramEntity = ProgramEntity()
}
