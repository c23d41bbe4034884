/*
 * Maps a WPProgramEntity to a WPProgram, taking most fields from the nested programInfo with
 * empty-string defaults and the full image URL from mediaDetails.
 */
package app.mapper

import cl.ned.firestream.datalayer.data.entity.WPProgramEntity
import cl.ned.firestream.domainlayer.domain.model.WPProgram

class WPProgramMapper : BaseMapper<Any, Any>() {

    override fun map(value: Any): Any {
        value as WPProgramEntity

        var response = WPProgram()
        response.id = value.id ?: ""

        response.activeProgram = value.programInfo?.activeProgram ?: ""
        val pName = value.programInfo?.programName
        // An empty programName counts as missing: with programName "" and title "News", the
        // result's programName is "News".
        if (!pName.isNullOrEmpty()) {
            response.programName = value.programInfo?.programName ?: ""
        } else {
            response.programName = value.title ?: ""
        }

        response.programImage = value.mediaDetails?.sizes?.fullImage?.url ?: ""
        response.description = value.programInfo?.description ?: ""
        response.imageUrl = value.programInfo?.imageId ?: ""

        return response
    }

    override fun reverseMap(value: Any): Any {
        val response = value as WPProgram

        TODO("Not yet implemented")
    }
}
