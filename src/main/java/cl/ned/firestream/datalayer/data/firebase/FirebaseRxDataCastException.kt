/*
 * An exception that carries only the detail message given to its constructor.
 */
package cl.ned.firestream.datalayer.data.firebase

class FirebaseRxDataCastException(detailMessage: String) : Exception(detailMessage)
