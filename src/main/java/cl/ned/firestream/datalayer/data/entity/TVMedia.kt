/*
 * Groups TvData entries into four separate lists named img, audio, video and image, each starting
 * empty.
 */
package cl.ned.firestream.datalayer.data.entity

class TVMedia {
    var img: ArrayList<TvData> = arrayListOf()
    var audio: ArrayList<TvData> = arrayListOf()
    var video: ArrayList<TvData> = arrayListOf()
    var image: ArrayList<TvData> = arrayListOf()
}
