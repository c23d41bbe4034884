/*
 * Converts each mix entry in the entity's result into a RadioMix and keeps the input order. Title,
 * image and audio_file are copied with empty-string defaults, and the category is taken from the
 * first category present. reverseMap is not implemented and throws.
 */
package app.mapper

import android.util.Log
import cl.ned.firestream.datalayer.data.entity.RadioMixesListEntity
import cl.ned.firestream.domainlayer.domain.model.RadioMix
import cl.ned.firestream.domainlayer.domain.model.RadioMixesList

class RadioMixesListMapper : BaseMapper<RadioMixesListEntity, RadioMixesList>() {

    override fun map(value: RadioMixesListEntity): RadioMixesList {
        var mixesList = RadioMixesList()
        val mixesListEntity = value.result
        for (mix in mixesListEntity) {
            val mixItem = RadioMix()
            mixItem.title = mix.title ?: ""
            mixItem.image = mix.image ?: ""
            // The entity's audio_file field becomes the model's streamUrl.
            mixItem.streamUrl = mix.audio_file ?: ""
            // Only the first category's name is used. A null or empty category list leaves the
            // model's default category.
            val category = mix.category
            if (!category.isNullOrEmpty()) {
                Log.d("Mapper", "Categoria encontrada: ${category[0].categoryName}")
                // A category entry whose name is null still overwrites the default, with an empty
                // string.
                mixItem.category = category[0].categoryName ?: ""
            }
            mixesList.result.add(mixItem)
        }
        return mixesList
    }

    override fun reverseMap(value: RadioMixesList): RadioMixesListEntity {
        TODO("Not yet implemented")
    }

}
