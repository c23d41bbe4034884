/*
 * Plain JUnit checks of TimeZoneUtils' country table and its lookup by ISO code.
 */
package cl.ned.firestream.presentation.view.utils

import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TimeZoneUtilsTest {

    @Test
    fun everyCountryHasOneCodeAndARealZone() {
        val codes = TimeZoneUtils.paisesLatinoamerica.map { it.codigoISO }
        // A repeated code makes the set smaller than the list, so the two sizes must be equal.
        assertEquals(codes.size, codes.toSet().size)
        for (pais in TimeZoneUtils.paisesLatinoamerica) {
            // An unknown ID silently becomes GMT in java.util.TimeZone.
            assertEquals(pais.zonaHoraria, TimeZone.getTimeZone(pais.zonaHoraria).id)
        }
    }

    @Test
    fun looksUpTheExactCodeOnly() {
        assertEquals("America/Santiago", TimeZoneUtils.obtenerZonaHorariaPorCodigoPais("CL"))
        assertEquals("America/Argentina/Buenos_Aires", TimeZoneUtils.obtenerZonaHorariaPorCodigoPais("AR"))
        // The lookup is case-sensitive: lowercase "cl" and a code missing from the table both give
        // null.
        assertNull(TimeZoneUtils.obtenerZonaHorariaPorCodigoPais("cl"))
        assertNull(TimeZoneUtils.obtenerZonaHorariaPorCodigoPais("JP"))
    }
}
