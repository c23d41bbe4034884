/*
 * Holds a list of channel entries that starts empty rather than null.
 */
package cl.ned.firestream.datalayer.data.entity

import java.util.ArrayList

class MultiSignalFirebaseChannelsList {
    var channels: ArrayList<MultiSignalFirebaseEntity> = arrayListOf()
}
