package app.mapper

import cl.ned.firestream.datalayer.data.entity.AdLiveSignalEntity
import cl.ned.firestream.domainlayer.domain.model.AdLiveSignal

class AdLiveSignalMapper: BaseMapper(){

    /**
     * A null enabled flag maps to false, so the domain model never holds null here.
     */
    override fun map(value:Any):Any {
        value as AdLiveSignalEntity

        var response = AdLiveSignal()

        response.enabled = value.enabled ?: false

        return response
    }

    override fun reverseMap(value: Any): Any {
        value as AdLiveSignal
        var response = AdLiveSignalEntity()

        response.enabled = value.enabled

        return response
    }
}
