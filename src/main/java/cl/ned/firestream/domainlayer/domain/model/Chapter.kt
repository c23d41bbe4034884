/*
 * Holds a chapter together with its program, category and episode fields, flattened into one
 * object. Every field except published is a string, so ids, duration and order keep the text form
 * they arrive in. All fields default to empty or false.
 */
package cl.ned.firestream.domainlayer.domain.model

class Chapter {

    var type: String= ""
    var id: String= ""
    var title: String= ""
    var description: String= ""
    var image: String= ""
    var published: Boolean = false
    var duration: String= ""
    var exportAt: String= ""
    var url: String= ""
    var streamUrl: String= ""
    var programId: String= ""
    var programName: String= ""
    var categoryId: String= ""
    var categoryName: String= ""
    var episodeId: String= ""
    var episodeType: String= ""
    var episodeName: String= ""
    var episodeDescription: String= ""
    var episodeOrder: String= ""
    var episodeParentId: String= ""
}
