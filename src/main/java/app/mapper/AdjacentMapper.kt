/*
 * Turns an AdjacentEntity into an AdjacentTrackingInfo; the Any-typed override casts its argument
 * and delegates to the typed overload, and a missing API URL or init key becomes an empty string.
 */
package app.mapper

import cl.ned.firestream.datalayer.data.entity.AdjacentEntity
import cl.ned.firestream.domainlayer.domain.model.AdjacentTrackingInfo

class AdjacentMapper: BaseMapper<Any, Any>(){

    fun map(value:AdjacentEntity):AdjacentTrackingInfo{
        var response = AdjacentTrackingInfo()

        response.adjacentUrl = value.apiUrl ?: ""
        response.tokenId = value.initKey ?: ""

        return response
    }

    override fun reverseMap(value: Any): Any {
        val response = value as AdjacentTrackingInfo
        TODO("Not yet implemented")
    }

    override fun map(value: Any): Any {
        return map(value as AdjacentEntity)
    }
}
