/*
 * Copies the ads and URL base paths from the entity into a new BasePathTVRadio, turning a null in
 * either into an empty string.
 */
package app.mapper

import cl.ned.firestream.datalayer.data.entity.BasePathTVRadioEntity
import cl.ned.firestream.domainlayer.domain.model.BasePathTVRadio

class BasePathTVRadioMapper: BaseMapper<BasePathTVRadioEntity, BasePathTVRadio>() {
    override fun map(value: BasePathTVRadioEntity): BasePathTVRadio {
        val model = BasePathTVRadio()
        model.adsBasePath = value.adsBasePath ?: ""
        model.urlBasePath = value.urlBasePath ?: ""
        return model
    }

    override fun reverseMap(value: BasePathTVRadio): BasePathTVRadioEntity {
        TODO("Not yet implemented")
    }
}
