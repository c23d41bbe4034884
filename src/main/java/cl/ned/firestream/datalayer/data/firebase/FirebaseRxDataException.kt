/*
 * Wraps a Firebase DatabaseError in an exception. toString shows the wrapped error, while the
 * exception's own message stays null.
 */
package cl.ned.firestream.datalayer.data.firebase

import com.google.firebase.database.DatabaseError

class FirebaseRxDataException(@JvmField var error: DatabaseError): Exception() {

    override fun toString(): String {
        return "RxFirebaseDataException{" +
                "error=" + error +
                '}'.toString()
    }
}
