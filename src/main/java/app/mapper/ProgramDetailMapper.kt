/*
 * Maps a ProgramDetailEntity to a WPProgram, turning the id into text and defaulting missing
 * strings to empty.
 */
package app.mapper

import cl.ned.firestream.datalayer.data.entity.ProgramDetailEntity
import cl.ned.firestream.domainlayer.domain.model.WPProgram

class ProgramDetailMapper: BaseMapper<Any, Any>(){

    override fun map(value:Any):Any {
        value as ProgramDetailEntity

        var response = WPProgram()

        response.id = value.id.toString()
        response.title = value.name ?: ""
        response.slug = value.slug ?: ""
        response.imageUrl = value.imageUrl ?: ""
        // Relies on imageUrl being set just above: with no imagenPrograma, programImage reuses
        // that URL, or "" if both are null.
        response.programImage = value.imagenPrograma ?: response.imageUrl
        response.horario = value.horario ?: ""


        return response
    }

    override fun reverseMap(value: Any): Any {
        val response = value as WPProgram
        TODO("Not yet implemented")
    }
}
