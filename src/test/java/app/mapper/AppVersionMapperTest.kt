/*
 * Checks that AppVersionMapper copies the title and version, uses "exoplayer" as the player when
 * the entity names none, and keeps a player the entity does name.
 */
package app.mapper

import cl.ned.firestream.datalayer.data.entity.AppVersionEntity
import org.junit.Assert.assertEquals
import org.junit.Test

class AppVersionMapperTest {

    @Test
    fun mapsTheEntityAndFallsBackToExoPlayer() {
        val entity = AppVersionEntity()
        entity.titulo = "Nueva versión"
        entity.version = 21

        val model = AppVersionMapper().map(entity)

        assertEquals("Nueva versión", model.titulo)
        assertEquals(21, model.version)
        assertEquals("exoplayer", model.player)

        entity.player = "mediaplayer"
        assertEquals("mediaplayer", AppVersionMapper().map(entity).player)
    }
}
