/*
 * A key and label pair, both null until assigned.
 */
package cl.ned.firestream.datalayer.data.entity

class Ingesta {

    var key: String? = null
    var label: String? = null
}
