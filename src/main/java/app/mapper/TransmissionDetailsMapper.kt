/*
 * Builds TransmissionDetails from a TransmissionDetailEntity. It takes id and name from the entity
 * and the stream id and URL from the first element of apps. reverseMap throws NotImplementedError.
 */
package app.mapper

import cl.ned.firestream.datalayer.data.entity.TransmissionDetailEntity
import cl.ned.firestream.domainlayer.domain.model.TransmissionDetails

class TransmissionDetailsMapper : BaseMapper<TransmissionDetailEntity, TransmissionDetails>() {

    override fun map(value: TransmissionDetailEntity): TransmissionDetails {
        val transmissionDetails = TransmissionDetails()
        transmissionDetails.id = value.id ?: ""
        transmissionDetails.name = value.name ?: ""
        // Throws NullPointerException when apps is null and an index error when it is empty. Only
        // the first app is read.
        transmissionDetails.streamId = value.apps!![0].streamId ?: ""
        // A null stream on that first app throws NullPointerException; only a null streamUrl
        // inside it falls back to "".
        transmissionDetails.streamUrl = value.apps!![0].stream!!.streamUrl ?: ""
        return transmissionDetails
    }

    override fun reverseMap(value: TransmissionDetails): TransmissionDetailEntity {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }

}
