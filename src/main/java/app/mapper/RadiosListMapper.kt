/*
 * Converts the streams list inside the entity's result into a RadiosList of RadioInfoSignal items.
 * Image, name and the senal field become the imageUrl, title and streamUrl. Protocol-relative
 * stream URLs are made absolute, and a fixed description fills in when none is given. reverseMap
 * is not implemented and throws.
 */
package app.mapper

import cl.ned.firestream.datalayer.data.entity.RadiosMultiSignalListEntity
import cl.ned.firestream.domainlayer.domain.model.RadioInfoSignal
import cl.ned.firestream.domainlayer.domain.model.RadiosList
import cl.ned.firestream.datalayer.data.entity.results

class RadiosListMapper : BaseMapper<RadiosMultiSignalListEntity, RadiosList>() {

    override fun map(value: RadiosMultiSignalListEntity): RadiosList {
        val radiosList = RadiosList()
        val resultsList: results? = value.result
        val streamsList = resultsList?.streams
        // Throws NullPointerException when either result or its streams list is null; an empty
        // list yields an empty RadiosList.
        for (item in streamsList!!) {
            val radioSignal = RadioInfoSignal()
            val itemResult = item
            radioSignal.imageUrl = itemResult.image ?: ""
            radioSignal.title = itemResult.name ?: ""
            radioSignal.streamUrl = itemResult.senal ?: ""
            // Protocol-relative URLs get an explicit https scheme
            if (radioSignal.streamUrl.startsWith("//", false)) {
                radioSignal.streamUrl = "https:" + radioSignal.streamUrl
            }
            // The default description is a fixed Spanish slogan, not an empty string.
            radioSignal.description = itemResult.description ?: "La mejor radio!"
            radiosList.result.add(radioSignal)
        }
        return radiosList
    }

    override fun reverseMap(value: RadiosList): RadiosMultiSignalListEntity {
        TODO("Not yet implemented")
    }

}
