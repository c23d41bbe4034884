/*
 * Pairs a response code string with a mutable RadioInfoSignal list, both starting empty.
 */
package cl.ned.firestream.domainlayer.domain.model

class RadiosList{
    var responseCode: String = ""
    var result: ArrayList<RadioInfoSignal> = arrayListOf()

}
