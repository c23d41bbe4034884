/*
 * Mutable holder for start time, end time, name and description strings.
 */
package cl.ned.firestream.datalayer.data.entity

class ProgramasChannelEntity {
    var startTime: String? = null
    var endTime: String? = null
    var name: String? = null
    var desc: String? = null
}
