/*
 * Holds a response string that defaults to "200" and a WPNews result list that starts empty.
 */
package cl.ned.firestream.domainlayer.domain.model

class WPRadiosNewsList{
    var response: String = "200"
    var result: ArrayList<WPNews> = arrayListOf()
}
