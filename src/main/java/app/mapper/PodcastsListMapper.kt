/*
 * Converts a PodcastsListEntity into a PodcastsList holding one Podcast per result entry, in
 * order; the Any override casts and delegates to the typed overload.
 */
package app.mapper

import cl.ned.firestream.datalayer.data.entity.PodcastsListEntity
import cl.ned.firestream.domainlayer.domain.model.Podcast
import cl.ned.firestream.domainlayer.domain.model.PodcastsList

class PodcastsListMapper: BaseMapper<Any, Any>(){

    fun map(value:PodcastsListEntity):PodcastsList{
        var response = PodcastsList()

        for (podcastEntity in value.result){
            var podcast = Podcast()
            podcast.title = podcastEntity.title ?: ""
            podcast.urlImage = podcastEntity.urlImage ?: ""
            podcast.url = podcastEntity.url ?: ""
            podcast.datePublished = podcastEntity.datePublished ?: ""
            podcast.author = podcastEntity.author ?: ""
            // audioFile is turned into text with toString() instead of an empty-string default; in
            // Kotlin a null value becomes the text "null".
            podcast.audioUrl = podcastEntity.audioFile.toString()
            response.result.add(podcast)
        }

        return response
    }

    override fun reverseMap(value: Any): Any {
        val response = value as PodcastsList
        TODO("Not yet implemented")
    }

    override fun map(value: Any): Any {
        return map(value as PodcastsListEntity)
    }
}
