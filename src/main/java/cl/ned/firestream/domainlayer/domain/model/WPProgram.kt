/*
 * Mutable program record of nine string fields, all starting empty; activeProgram is text, not a
 * Boolean.
 */
package cl.ned.firestream.domainlayer.domain.model

class WPProgram {
    var id: String = ""
    var slug: String = ""
    var title: String = ""
    var activeProgram: String = ""
    var programName: String = ""
    var programImage: String = ""
    var imageUrl: String = ""
    var description: String = ""
    var horario: String = ""


}
