/*
 * Converts an advertising-settings entity into the domain Advertise model, copying the global
 * switch and the pre, mid and post slot settings, with each null becoming false, an empty tag or
 * -1.
 */
package app.mapper

import cl.ned.firestream.datalayer.data.entity.AdvertiseEntity
import cl.ned.firestream.domainlayer.domain.model.Advertise

class AdvertiseMapper : BaseMapper<AdvertiseEntity, Advertise>() {
    override fun map(value: AdvertiseEntity): Advertise {
        val entity = value
        val model = Advertise()
        model.enabled = entity.enabled ?: false
        model.pre.enabled = entity.pre.enabled ?: false
        model.pre.tag = entity.pre.tag ?: ""
        model.mid.enabled = entity.mid.enabled ?: false
        // A missing mid-roll interval becomes -1 rather than 0.
        model.mid.intervalInMinutes = entity.mid.intervalInMinutes ?: -1
        model.mid.tag = entity.mid.tag ?: ""
        model.post.enabled = entity.post.enabled ?: false
        model.post.tag = entity.post.tag ?: ""
        return model
    }

    override fun reverseMap(value: Advertise): AdvertiseEntity {
        TODO("Not yet implemented")
    }
}
