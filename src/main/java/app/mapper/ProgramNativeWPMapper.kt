/*
 * Maps a ProgramNativeWPEntity to a WPProgram, reading image fields from the nested metadaProgram
 * object and defaulting missing text to empty strings.
 */
package app.mapper

import cl.ned.firestream.datalayer.data.entity.ProgramNativeWPEntity
import cl.ned.firestream.domainlayer.domain.model.WPProgram

class ProgramNativeWPMapper : BaseMapper<Any, Any>() {

    override fun map(value: Any): Any {
        value as ProgramNativeWPEntity

        var response = WPProgram()
        response.id = value.id.toString()
        response.title = value.name ?: ""

        response.slug = value.slug ?: ""
        response.description = value.description ?: ""
        response.imageUrl = value.metadaProgram?.imagenPrograma ?: ""
        // Falls back to the imageUrl set just above: with imagenPrograma "a" and no programImage,
        // both fields end up "a".
        response.programImage =
            value.metadaProgram?.programImage ?: response.imageUrl

        return response
    }

    override fun reverseMap(value: Any): Any {
        val response = value as WPProgram

        TODO("Not yet implemented")
    }
}
