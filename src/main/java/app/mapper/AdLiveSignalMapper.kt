/*
 * Converts between the data-layer ad live signal entity and the domain AdLiveSignal in both
 * directions, copying only the enabled flag and reading a null entity flag as false.
 */
package app.mapper

import cl.ned.firestream.datalayer.data.entity.AdLiveSignalEntity
import cl.ned.firestream.domainlayer.domain.model.AdLiveSignal

class AdLiveSignalMapper: BaseMapper<Any, Any>(){

    override fun map(value:Any):Any {
        value as AdLiveSignalEntity

        var response = AdLiveSignal()

        response.enabled = value.isEnabled ?: false

        return response
    }

    override fun reverseMap(value: Any): Any {
        value as AdLiveSignal
        var response = AdLiveSignalEntity()

        response.isEnabled = value.enabled

        return response
    }
}
