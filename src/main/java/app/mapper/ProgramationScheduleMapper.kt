/*
 * Flattens a schedule entity into a map from day index "0" to "6". Each entry lists strings of the
 * form "hour ; name". Only the first element of result is read. Entries are found by building flat
 * key names from the day index and the entry index, and each day is probed until a name key is
 * missing. reverseMap is not implemented and throws.
 */
package app.mapper

import android.util.Log
import cl.ned.firestream.datalayer.data.entity.ProgramationScheduleEntity
import cl.ned.firestream.domainlayer.domain.model.ProgramationSchedule

class ProgramationScheduleMapper : BaseMapper<ProgramationScheduleEntity, ProgramationSchedule>() {

    override fun map(value: ProgramationScheduleEntity): ProgramationSchedule {
        val model = ProgramationSchedule()
        // A missing response code becomes the text "nulo".
        model.respondeCode = value.respondeCode ?: "nulo"
        val resultsMap = HashMap<String, ArrayList<String>>()
        // Seven passes, so the map always holds exactly the keys "0" through "6", even when a day
        // has no entries.
        for (index in 0..6) {
            val listPrograms = ArrayList<String>()
            var thereIsMoreProgram = true
            var i = 0
            // Reads consecutive program entries of the day until the next index is missing
            while (thereIsMoreProgram) {
                // For day 2 and entry 0 this builds "programacion_2_programas_0_nombre_programa";
                // the hour key below differs only in its last two parts.
                val keyNamePrograma = StringBuilder()
                    .append("programacion").append("_").append(index).append("_").append("programas")
                    .append("_").append(i).append("_").append("nombre").append("_").append("programa").toString()
                val keyHourProgram = StringBuilder()
                    .append("programacion").append("_").append(index).append("_").append("programas")
                    .append("_").append(i).append("_").append("hora").append("_").append("inicio").toString()
                // Only the name key is checked. A missing hour key still adds an entry, and the
                // string template renders the null as "null".
                val containsKeyNamePrefer = value.result?.get(0)?.containsKey(keyNamePrograma)
                if (containsKeyNamePrefer == true) {
                    val namePrograma = value.result?.get(0)?.get(keyNamePrograma)
                    val hourProgram = value.result?.get(0)?.get(keyHourProgram)
                    val joinNameAndHour = "$hourProgram ; $namePrograma"
                    Log.d("Mapper", "dia: $index Ha encontrado un programa: $joinNameAndHour")
                    i++
                    listPrograms.add(joinNameAndHour)
                } else {
                    // The list is stored only when the probe fails. If result is null, containsKey
                    // yields null, so every day gets an empty list. Entries after a gap in the
                    // index are never read.
                    resultsMap[index.toString()] = listPrograms
                    thereIsMoreProgram = false
                }
            }
        }
        model.results = resultsMap
        return model
    }

    override fun reverseMap(value: ProgramationSchedule): ProgramationScheduleEntity {
        TODO("Not yet implemented")
    }
}
