/*
 * Holds seven nullable string fields for a user, from comuna to uuid, each null until assigned.
 */
package cl.ned.firestream.datalayer.data.entity

class UserEntity {
    var comuna: String? = null
    var fecha_nacimiento: String? = null
    var mail: String? = null
    var nombre: String? = null
    var picture: String? = null
    var sexo: String? = null
    var uuid: String? = null
}
