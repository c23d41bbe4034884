/*
 * Pairs an API URL with an init key, both null by default.
 */
package cl.ned.firestream.datalayer.data.entity

class AdjacentEntity {

    var apiUrl : String? = null
    var initKey : String? = null
}
