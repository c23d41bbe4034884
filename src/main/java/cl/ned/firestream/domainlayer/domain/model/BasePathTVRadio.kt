/*
 * Holds two base paths, one for ads and one for URLs, both empty until assigned.
 */
package cl.ned.firestream.domainlayer.domain.model

class BasePathTVRadio {
    var adsBasePath:String=""
    var urlBasePath:String=""
}
