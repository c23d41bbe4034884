/*
 * Wraps the list of radio mixes under result, initially empty.
 */
package cl.ned.firestream.domainlayer.domain.model

import java.util.ArrayList

class RadioMixesList {
    var result: ArrayList<RadioMix> = ArrayList<RadioMix>()
}
