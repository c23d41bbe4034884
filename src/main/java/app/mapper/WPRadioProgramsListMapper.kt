/*
 * Converts each post of a WPRadioProgramsListEntity into a WPProgram with id, title and imageUrl,
 * in input order, and defaults nulls to empty strings. reverseMap is not implemented and throws.
 */
package app.mapper

import cl.ned.firestream.datalayer.data.entity.WPRadioProgramsListEntity
import cl.ned.firestream.domainlayer.domain.model.WPProgram
import cl.ned.firestream.domainlayer.domain.model.WPRadioProgramsList

class WPRadioProgramsListMapper : BaseMapper<WPRadioProgramsListEntity, WPRadioProgramsList>() {

    override fun map(value: WPRadioProgramsListEntity): WPRadioProgramsList {
        val result = WPRadioProgramsList()
        // The loop variable is named it, which shadows Kotlin's implicit lambda name only in
        // spelling; here it is an ordinary for variable.
        for (it in value.posts) {
            val item = WPProgram()
            item.id = it.id ?: ""
            item.title = it.title ?: ""
            item.imageUrl = it.imageUrl ?: ""
            result.posts.add(item)
        }
        return result
    }

    override fun reverseMap(value: WPRadioProgramsList): WPRadioProgramsListEntity {
        TODO("Not yet implemented")
    }

}
