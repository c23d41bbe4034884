/*
 * Copies id and name from a TransmissionIdEntity into a TransmissionId, replacing nulls with empty
 * strings. reverseMap throws NotImplementedError.
 */
package app.mapper

import cl.ned.firestream.datalayer.data.entity.TransmissionIdEntity
import cl.ned.firestream.domainlayer.domain.model.TransmissionId

class TransmissionIdMapper : BaseMapper<TransmissionIdEntity, TransmissionId>() {

    override fun map(value: TransmissionIdEntity): TransmissionId {
        val transmissionId = TransmissionId()
        transmissionId.id = value.id ?: ""
        transmissionId.name = value.name ?: ""
        return transmissionId
    }

    override fun reverseMap(value: TransmissionId): TransmissionIdEntity {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }

}
