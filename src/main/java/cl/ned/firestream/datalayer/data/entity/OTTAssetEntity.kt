/*
 * Mutable asset holder in which every field is nullable and starts null.
 */
package cl.ned.firestream.datalayer.data.entity

import com.google.firebase.firestore.ServerTimestamp

import java.util.Date

class OTTAssetEntity {
    var duration: String? = null
    var url: objUrl? = null
    var live: Boolean? = null
    var img: String? = null
    var title: String? = null
    var key: String? = null
    var type: String? = null
    /**
     * When this date is written to Firestore while null, Firestore fills it with the server's
     * time.
     */
    @ServerTimestamp
    var serverTimestamp: Date? = null
}
