/*
 * Mutable user record of seven string fields, each starting empty; fecha_nacimiento is stored as
 * plain text.
 */
package cl.ned.firestream.domainlayer.domain.model

class User {
    var uuid: String = ""
    var nombre: String = ""
    var picture: String = ""
    var comuna: String = ""
    var mail: String = ""
    var fecha_nacimiento: String = ""
    var sexo: String = ""
}
