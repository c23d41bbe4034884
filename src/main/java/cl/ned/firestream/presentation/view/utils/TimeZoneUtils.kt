/*
 * Maps a two-letter ISO country code to an IANA time-zone identifier through a fixed in-memory
 * table of Latin American countries, with one zone per country.
 */
package cl.ned.firestream.presentation.view.utils

object TimeZoneUtils {

    data class Pais(val nombre: String, val codigoISO: String, val zonaHoraria: String)

    /**
     * This list is a var, so it can be replaced at runtime; a country that spans several zones,
     * such as Brasil or México, is stored with just one of them.
     */
    var paisesLatinoamerica = listOf(
        Pais("Argentina", "AR", "America/Argentina/Buenos_Aires"),
        Pais("Bolivia", "BO", "America/La_Paz"),
        Pais("Brasil", "BR", "America/Sao_Paulo"),
        Pais("Chile", "CL", "America/Santiago"),
        Pais("Colombia", "CO", "America/Bogota"),
        Pais("Costa Rica", "CR", "America/Costa_Rica"),
        Pais("Cuba", "CU", "America/Havana"),
        Pais("Ecuador", "EC", "America/Guayaquil"),
        Pais("El Salvador", "SV", "America/El_Salvador"),
        Pais("Guatemala", "GT", "America/Guatemala"),
        Pais("Honduras", "HN", "America/Tegucigalpa"),
        Pais("México", "MX", "America/Mexico_City"),
        Pais("Nicaragua", "NI", "America/Managua"),
        Pais("Panamá", "PA", "America/Panama"),
        Pais("Paraguay", "PY", "America/Asuncion"),
        Pais("Perú", "PE", "America/Lima"),
        Pais("República Dominicana", "DO", "America/Santo_Domingo"),
        Pais("Uruguay", "UY", "America/Montevideo"),
        Pais("Venezuela", "VE", "America/Caracas")
    )


    /**
     * find scans the list in order and matches exactly, so the first entry wins on duplicates; a
     * lowercase code such as "cl" or an unlisted code returns null.
     */
    fun obtenerZonaHorariaPorCodigoPais(codigoPais: String): String? {

        val pais = paisesLatinoamerica.find { it.codigoISO == codigoPais }
        return pais?.zonaHoraria
    }
}
