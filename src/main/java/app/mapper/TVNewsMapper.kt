/*
 * Turns a news entity into WPNews: title, image and URL are copied as is, intro and body default
 * to empty text, media lists are copied item by item into a new TVMedia, and the first category
 * supplies one category name.
 */
package app.mapper

import cl.ned.firestream.datalayer.data.entity.Categories
import cl.ned.firestream.datalayer.data.entity.WPNewsEntity
import cl.ned.firestream.domainlayer.domain.model.TVMedia
import cl.ned.firestream.domainlayer.domain.model.TVWPData
import cl.ned.firestream.domainlayer.domain.model.WPNews

class TVNewsMapper : BaseMapper<WPNewsEntity, WPNews>() {
    override fun map(value: WPNewsEntity): WPNews {
        val entity: WPNewsEntity = value
        val model = WPNews()
        model.title = entity.title
        model.image = entity.image
        model.url = entity.url
        model.textIntro = entity.textIntro ?: ""
        model.textBody = entity.textBody ?: ""
        model.tvMedia = TVMedia()
        // Each media block runs only when media is present, and the list inside must then be
        // non-null, since !! throws NullPointerException on a null list; empty lists add nothing.
        if (entity.media != null) {
            if (entity.media?.img!!.size > 0) {
                for (item in entity.media!!.img) {
                    val data = TVWPData()
                    data.url = item.url ?: ""
                    data.nombre = item.nombre ?: ""
                    model.tvMedia.img.add(data)
                }
            }
        }
        // Entries from media.image go into the same img list after those from media.img, so two
        // img entries and one image entry give three img items.
        if (entity.media != null) {
            if (entity.media?.image!!.size > 0) {
                for (item in entity.media!!.image) {
                    val data = TVWPData()
                    data.url = item.url ?: ""
                    data.nombre = item.nombre ?: ""
                    model.tvMedia.img.add(data)
                }
            }
        }
        if (entity.media != null) {
            if (entity.media?.audio!!.size > 0) {
                for (item in entity.media!!.audio) {
                    val data = TVWPData()
                    data.url = item.url ?: ""
                    data.nombre = item.nombre ?: ""
                    model.tvMedia.audio.add(data)
                }
            }
        }
        if (entity.media != null) {
            if (entity.media?.video!!.size > 0) {
                for (item in entity.media!!.video) {
                    val data = TVWPData()
                    data.url = item.url ?: ""
                    data.nombre = item.nombre ?: ""
                    model.tvMedia.video.add(data)
                }
            }
        }
        // With no categories, singleCategory keeps the value WPNews starts with; otherwise the
        // first entry, cast to Categories, supplies the name, and a null name becomes "Noticias".
        if (entity.categories.isNotEmpty()) {
            model.singleCategory = (entity.categories.get(0) as Categories).name ?: "Noticias"
        }

        return model
    }

    override fun reverseMap(value: WPNews): WPNewsEntity {
        TODO("Not yet implemented")
    }
}
