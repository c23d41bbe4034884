/*
 * Plain JUnit checks of the presentation mappers. The news mapper must fall back to defaults on
 * nulls and keep media in order. The categories mapper must never give a null program list. The
 * ads mapper's map and reverseMap must round-trip.
 */
package cl.ned.firestream.presentation.view.viewModel.mapper

import cl.ned.firestream.domainlayer.domain.model.AdsTVRadio
import cl.ned.firestream.domainlayer.domain.model.Program
import cl.ned.firestream.domainlayer.domain.model.ProgramDetail
import cl.ned.firestream.domainlayer.domain.model.TVWPData
import cl.ned.firestream.domainlayer.domain.model.WPNews
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ViewModelMappersTest {

    /**
     * Builds one media entry. The news test adds these to the video and audio lists to check that
     * they are mapped in order.
     */
    private fun media(url: String, nombre: String) = TVWPData().also { it.url = url; it.nombre = nombre }

    @Test
    fun newsFallsBackToItsDefaultsAndKeepsMediaInOrder() {
        val news = WPNews()
        news.title = null
        news.url = null
        news.tvMedia.video.add(media("v1.m3u8", "Uno"))
        news.tvMedia.video.add(media("v2.m3u8", "Dos"))
        news.tvMedia.audio.add(media("a.wav", "Audio"))

        val model = TVRadioNewsToProgramDetailViewModelMapper().map(news)

        // A null title maps to an empty name. With no category the type is "Noticias", and with a
        // null url the referenceId is empty.
        assertEquals("", model.name)
        assertEquals("Noticias", model.type)
        assertEquals("", model.referenceId)
        assertEquals(listOf("v1.m3u8", "v2.m3u8"), model.tvNewsVideo.map { it.url })
        assertEquals(listOf("Uno", "Dos"), model.tvNewsVideo.map { it.nombre })
        assertEquals(listOf("a.wav"), model.tvNewsAudio.map { it.url })
        assertTrue(model.tvNewsImgs.isEmpty())

        // The same WPNews object is mapped again. A category now replaces the "Noticias" type, and
        // the url becomes webUrl.
        news.singleCategory = "Deportes"
        news.url = "https://noticias.example/1"
        val categorized = TVRadioNewsToProgramDetailViewModelMapper().map(news)
        assertEquals("Deportes", categorized.type)
        assertEquals("https://noticias.example/1", categorized.webUrl)
    }

    @Test
    fun categoriesGiveAnEmptyListOrTheirProgramsInOrder() {
        val mapper = ProgramCategoriesToViewModelMapper()
        val empty = Program()
        // A Program with no programs set must map to an empty list, not to null.
        assertTrue(mapper.map(empty).programs!!.isEmpty())

        val category = Program()
        category.programs = listOf("B", "A").map { name -> ProgramDetail().also { it.name = name } }
        val mapped = mapper.map(listOf(empty, category))

        assertEquals(2, mapped.size)
        // The list mapping keeps the number and order of the categories, and their programs stay
        // as given ("B" before "A") without being sorted.
        assertEquals(listOf("B", "A"), mapped[1].programs!!.map { it.name })
    }

    @Test
    fun adsSettingsSurviveTheRoundTrip() {
        val ads = AdsTVRadio()
        ads.adUnit = "/1/banner"
        ads.interstitialAd = "/1/itt"
        ads.prerollAd = "preroll"
        ads.keyTag = arrayListOf("seccion")
        ads.valueTag = arrayListOf("portada")

        val mapper = AdsTvRadioViewModelMapper()
        val back = mapper.reverseMap(mapper.map(ads))

        // Only the first element of each tag list is compared, and each list holds just one
        // element.
        assertEquals(
            listOf("/1/banner", "/1/itt", "preroll", "seccion", "portada"),
            listOf(back.adUnit, back.interstitialAd, back.prerollAd, back.keyTag[0], back.valueTag[0])
        )
    }
}
