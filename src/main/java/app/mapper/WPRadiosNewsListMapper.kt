/*
 * Converts a news list entity into a WPRadiosNewsList, storing the HTTP response code as text and
 * turning each result into a WPNews with title, image, URL and one category name.
 */
package app.mapper

import cl.ned.firestream.datalayer.data.entity.WPRadiosNewsListEntity
import cl.ned.firestream.domainlayer.domain.model.WPNews
import cl.ned.firestream.domainlayer.domain.model.WPRadiosNewsList

class WPRadiosNewsListMapper : BaseMapper<WPRadiosNewsListEntity, WPRadiosNewsList>() {

    override fun map(value: WPRadiosNewsListEntity): WPRadiosNewsList {

        val output = value
        val returnValue = WPRadiosNewsList()

        returnValue.response = output.http_response_code.toString()

        // Requires result to be non-null; the !! operator throws otherwise.
        output.result!!.forEach {

            val wpNews = WPNews()
            wpNews.title = it.title
            wpNews.image = it.image
            wpNews.url = it.url
            // Takes the first category's name; with no categories or a null name the category is
            // Destacados.
            if(it.categories.size>0){
                wpNews.singleCategory = it.categories[0].name?:"Destacados"
            }else{
                wpNews.singleCategory = "Destacados"

            }
            returnValue.result.add(wpNews)

        }

        return returnValue

    }

    override fun reverseMap(value: WPRadiosNewsList): WPRadiosNewsListEntity {
        TODO("Not yet implemented")
    }
}
