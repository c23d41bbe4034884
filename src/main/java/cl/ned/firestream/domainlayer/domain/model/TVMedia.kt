/*
 * Groups four mutable TVWPData lists, each starting empty; img and image are separate lists.
 */
package cl.ned.firestream.domainlayer.domain.model

class TVMedia {
    var img: ArrayList<TVWPData> = arrayListOf()
    var audio: ArrayList<TVWPData> = arrayListOf()
    var video: ArrayList<TVWPData> = arrayListOf()
    var image: ArrayList<TVWPData> = arrayListOf()
}
