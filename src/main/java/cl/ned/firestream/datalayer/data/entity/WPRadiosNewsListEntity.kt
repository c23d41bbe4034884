/*
 * Holds a response code string and a nullable result list of news entities that starts empty.
 */
package cl.ned.firestream.datalayer.data.entity

import com.google.gson.annotations.Expose

class WPRadiosNewsListEntity {
    @Expose
    var http_response_code: String? = null

    var result: ArrayList<WPNewsEntity>? = ArrayList()
}
