/*
 * Builds mapper inputs by parsing JSON with Gson, so keys missing from the JSON keep the entity's
 * defaults while explicit nulls stay null. The multi signal mapper is checked for per-program and
 * per-channel geo blocking and for empty strings where fields are missing. The mixes mapper is
 * checked with a mix that has no categories. The two program mappers are checked for which JSON
 * field fills the image fields.
 */
package app.mapper

import cl.ned.firestream.datalayer.data.entity.MultiSignalEntity
import cl.ned.firestream.datalayer.data.entity.ProgramDetailEntity
import cl.ned.firestream.datalayer.data.entity.ProgramNativeWPEntity
import cl.ned.firestream.datalayer.data.entity.RadioMixesListEntity
import cl.ned.firestream.domainlayer.domain.model.MultiSignalChannel
import cl.ned.firestream.domainlayer.domain.model.WPProgram
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ChannelAndProgramMappersTest {

    private val gson = Gson()

    @Test
    fun oneGeoBlockedProgramMarksItselfAndItsWholeChannel() {
        // This channel has two days. Only the second program of its first day is blocked, and that
        // alone must set the channel flag.
        val blocked = gson.fromJson("""{"acf": {"nombre_parrilla": "Señal 1", "stream_url": "http://127.0.0.1/1.m3u8",
            "image": "senal1.png", "pais_transmision": "CL", "dias": [
              {"programas": [{"hora_inicio": "6:00:00 am", "hora_fin": "7:00:00 am"},
                             {"hora_inicio": "7:00:00 am", "hora_fin": "9:00:00 am", "geo_bloqueo": true}]},
              {"programas": [{"hora_inicio": "6:00:00 am", "hora_fin": "9:00:00 am", "geo_bloqueo": false}]}]}}""",
            MultiSignalEntity::class.java)
        // This channel has no URL, country, image or description and no blocked program, to show
        // the empty-string defaults.
        val clear = gson.fromJson("""{"acf": {"nombre_parrilla": "Señal 2", "dias": [
              {"programas": [{"hora_inicio": "6:00:00 am", "hora_fin": "7:00:00 am", "geo_bloqueo": false}]}]}}""",
            MultiSignalEntity::class.java)

        // The list form keeps one channel per entity, in order.
        val channels = MultiSignalChannelMapper().map(listOf(blocked, clear)).map { it as MultiSignalChannel }

        assertEquals(listOf("Señal 1", "Señal 2"), channels.map { it.name })
        val first = channels[0]
        assertEquals(2, first.schedule.size)
        // A program with no geo_bloqueo key maps to not blocked, the same as an explicit false.
        assertEquals(listOf(false, true), first.schedule[0].programs.map { it.isGeoBlocked })
        assertEquals("7:00:00 am", first.schedule[0].programs[1].horaInicio)
        assertFalse(first.schedule[1].programs[0].isGeoBlocked)
        // One blocked program anywhere in the schedule is enough for the channel-level flag.
        assertTrue(first.isAnyProgramBlocked)
        assertEquals("CL", first.countryCode)
        assertEquals("senal1.png", first.imageName)

        val second = channels[1]
        assertFalse(second.isAnyProgramBlocked)
        assertEquals("", second.url)
        assertEquals("", second.countryCode)
        assertEquals("", second.description)
    }

    @Test
    fun aMixWithAnEmptyCategoryListKeepsTheDefaultCategory() {
        val mixes = RadioMixesListMapper().map(gson.fromJson("""{"result": [{"title": "Mix", "audio_file": "http://127.0.0.1/mix.mp3",
            "categories": []}]}""", RadioMixesListEntity::class.java))
        // An empty categories array maps to an empty category, and the stream URL comes from
        // audio_file.
        assertEquals(listOf("" to "http://127.0.0.1/mix.mp3"), mixes.result.map { it.category to it.streamUrl })
    }

    @Test
    fun programImageFallsBackToTheImageUrlOnlyWhenItIsNull() {
        val detailMapper = ProgramDetailMapper()
        // With imagen_programa missing, programImage is the empty string and imageUrl comes from
        // imagen_slider; the numeric id 7 becomes the string "7".
        val absent = detailMapper.map(gson.fromJson("""{"id": 7, "nombre": "Matinal", "imagen_slider": "slider.jpg"}""",
            ProgramDetailEntity::class.java)) as WPProgram
        assertEquals("7", absent.id)
        assertEquals("Matinal", absent.title)
        assertEquals("slider.jpg", absent.imageUrl)
        assertEquals("", absent.programImage)
        assertEquals("", absent.horario)

        // An explicit null for imagen_programa is the case that falls back to imagen_slider,
        // unlike the missing key above.
        val nulled = detailMapper.map(gson.fromJson("""{"imagen_slider": "slider.jpg", "imagen_programa": null}""",
            ProgramDetailEntity::class.java)) as WPProgram
        assertEquals("slider.jpg", nulled.programImage)

        val nativeMapper = ProgramNativeWPMapper()
        // The native form reads imagen_programa from acf and uses it for both image fields.
        val withAcf = nativeMapper.map(gson.fromJson("""{"id": "12", "name": "Noticias", "acf": {"imagen_programa": "345"}}""",
            ProgramNativeWPEntity::class.java)) as WPProgram
        assertEquals("12", withAcf.id)
        assertEquals("345", withAcf.imageUrl)
        assertEquals("345", withAcf.programImage)

        // Without acf, both image fields and the description are empty strings.
        val withoutAcf = nativeMapper.map(gson.fromJson("""{"id": "13", "name": "Deportes"}""",
            ProgramNativeWPEntity::class.java)) as WPProgram
        assertEquals("", withoutAcf.imageUrl)
        assertEquals("", withoutAcf.programImage)
        assertEquals("", withoutAcf.description)
    }
}
