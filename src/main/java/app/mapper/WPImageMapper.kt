/*
 * Copies the image URL out of an image entity's metadata into a WPImage, defaulting to an empty
 * string, and logs the result at debug level.
 */
package app.mapper

import android.util.Log
import cl.ned.firestream.datalayer.data.entity.WPImageEntity
import cl.ned.firestream.domainlayer.domain.model.WPImage

class WPImageMapper : BaseMapper<WPImageEntity, WPImage>() {

    override fun map(value: WPImageEntity): WPImage {

        val output = value
        val returnValue = WPImage()

        returnValue.imageUrl = output.metadata.image ?: ""
        Log.d("DEBUG", "Convirtiendo imagen: " + returnValue.imageUrl)
        return returnValue

    }

    override fun reverseMap(value: WPImage): WPImageEntity {
        TODO("Not yet implemented")
    }
}
