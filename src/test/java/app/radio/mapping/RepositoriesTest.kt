/*
 * Before each test, builds a new AppComponent over the Robolectric application and starts a local
 * content server through LocalBackend, then stops it afterward. Each test gets a repository or use
 * case from the component, sets its inputs through fields or configure(), and blocks on await(),
 * which returns the emitted items and any error. Expected titles, ids and URLs are those the
 * server serves, with URLs under the server's base URL. Use cases the component does not offer are
 * built by hand from the same two scheduler sources and one of its providers.
 */
package app.radio.mapping

import android.app.Application
import org.robolectric.RuntimeEnvironment
import app.datasource.ChapterDataSourceFactory
import app.repository.ChapterRepositoryProvider
import app.usecase.BasePathUseCase
import app.usecase.ProgramChaptersUseCase
import app.usecase.ImageUseCase
import app.usecase.OttVodChaptersUseCase
import app.usecase.UserDefaultHolder
import app.usecase.UserLocationUseCase
import cl.ned.firestream.domainlayer.domain.model.AdsTVRadio
import cl.ned.firestream.domainlayer.domain.model.BasePathTVRadio
import cl.ned.firestream.domainlayer.domain.model.Chapter
import cl.ned.firestream.domainlayer.domain.model.OTTVodChapter
import cl.ned.firestream.domainlayer.domain.model.TokenFirestore
import cl.ned.firestream.domainlayer.domain.model.UserLocation
import cl.ned.firestream.domainlayer.domain.model.WPImage
import contentserver.ContentServer
import di.AppComponent
import di.LocalBackend
import di.await
import module.AppModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Each repository as the component builds it, through a use case, against the content stand-in:
 * the domain models must carry what the stand-in's data says.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@Suppress("UNCHECKED_CAST")
class RepositoriesTest {

    private lateinit var app: Application
    private lateinit var component: AppComponent
    private lateinit var server: ContentServer
    private lateinit var base: String

    @Before
    fun startBackend() {
        app = RuntimeEnvironment.getApplication()
        // A new component for each test, so no test shares a repository or use case with another.
        component = AppComponent(AppModule(app))
        server = LocalBackend.start()
        // Kept so expected URLs can be written relative to the running server.
        base = server.baseUrl()
    }

    @After
    fun stopBackend() {
        server.stop()
    }

    @Test
    fun radiosRepositoryGivesChaptersBySlugAndPageAndTheLocationOfTheSetting() {
        val chapters = component.chapterUseCase()
        // configure takes a string, a flag, a slug and a page number; with the flag false, that
        // page of the slug's chapters is returned.
        chapters.configure("pk", false, "rutas-del-sur", 1)
        val rutas = chapters.await().items.single() as List<Chapter>
        assertEquals(listOf("Caleta de pescadores artesanales", "Los lagos de la precordillera", "Adelanto: la ruta del volcán",
                "Termas y bosque nativo", "La isla de los tejuelos"), rutas.map { it.title })
        // URLs come back absolute, under the server's base URL, and the first chapter's page and
        // stream both end in -5.
        assertEquals(base + "programas/rutas-del-sur/rutas-del-sur-5/", rutas[0].url)
        assertEquals(base + "media/video/rutas-del-sur/rutas-del-sur-5.m3u8", rutas[0].streamUrl)
        // The episode type is kept per chapter, so a clip can sit among ordinary chapters.
        assertEquals(listOf("capitulo", "capitulo", "clip", "capitulo", "capitulo"), rutas.map { it.episodeType })

        chapters.configure("pk", false, "noticiero-central", 1)
        assertEquals(listOf("Edición del viernes 13 de junio", "Edición del jueves 12 de junio", "Reportaje: el tren que vuelve a la zona",
                "Edición del miércoles 11 de junio", "Edición del martes 10 de junio", "Edición del lunes 9 de junio"),
                (chapters.await().items.single() as List<Chapter>).map { it.title })
        chapters.configure("pk", false, "rutas-del-sur", 2)
        // Page 2 of this slug is an empty list, not an error.
        assertEquals(emptyList<Chapter>(), chapters.await().items.single())
        // With the flag true and an empty slug, one list holds chapters of several programs.
        chapters.configure("pk", true, "", 1)
        assertEquals(listOf("Edición del viernes 13 de junio", "Ferias libres: cómo comprar más barato en invierno", "Caleta de pescadores artesanales"),
                (chapters.await().items.single() as List<Chapter>).map { it.title })

        // The server's location is changed before the use case is built, so the country code read
        // back must be AR.
        server.setLocation("Argentina", "AR")
        val location = UserLocationUseCase(ChapterDataSourceFactory.create(component.appModule),
                ChapterRepositoryProvider.provide(component.appModule), component.radiosRepositoryProvider.get())
        assertEquals("AR", (location.await().items.single() as UserLocation).countryCode)
    }

    @Test
    fun wpRepositoryGivesAProgramsVideosAndAMediaImage() {
        // This use case is not offered by the component; it takes the program id through a field
        // and reads through the WP repository.
        val episodes = ProgramChaptersUseCase(ChapterDataSourceFactory.create(component.appModule),
                ChapterRepositoryProvider.provide(component.appModule), component.wpRepositoryProvider.get())
        episodes.programId = "101"
        val familia = episodes.await().items.single() as List<Chapter>
        // The expected ids are not in numeric order, so this also pins the order in which the
        // repository returns them.
        assertEquals(listOf("5101", "5103", "5102", "5104", "5106", "5105", "5107", "5108", "5109"), familia.map { it.id })
        assertEquals("Ferias libres: cómo comprar más barato en invierno", familia[0].title)
        assertEquals(base + "media/video/mananas-en-familia/mananas-en-familia-9.m3u8", familia[0].url)
        assertEquals(base + "media/img/capitulos/mananas-en-familia-9.png", familia[0].image)
        episodes.programId = "103"
        // Program 103 gives the five consecutive ids from 5116 to 5120.
        assertEquals((5116..5120).map { it.toString() }, (episodes.await().items.single() as List<Chapter>).map { it.id })

        val image = ImageUseCase(ChapterDataSourceFactory.create(component.appModule),
                ChapterRepositoryProvider.provide(component.appModule), component.imageRepositoryProvider.get())
        image.imageId = "2103"
        assertEquals(base + "media/img/programas/rutas-del-sur.png", (image.await().items.single() as WPImage).imageUrl)
    }

    @Test
    fun firebaseRepositoryReadsOneDocumentPerChapterInTheOrderAsked() {
        val chapters = OttVodChaptersUseCase(ChapterDataSourceFactory.create(component.appModule),
                ChapterRepositoryProvider.provide(component.appModule), component.dataProvider.get())
        chapters.contentId = "rutas-del-sur"
        // Two ids asked in reverse numeric order must come back in the order asked.
        chapters.chapterIds = arrayListOf("5118", "5116")
        val rutas = chapters.await().items.single() as List<OTTVodChapter>
        assertEquals(listOf("Adelanto: la ruta del volcán", "Caleta de pescadores artesanales"), rutas.map { it.title })
        assertEquals(listOf("vod-5118", "vod-5116"), rutas.map { it.assetID })
        assertEquals(base + "media/video/rutas-del-sur/rutas-del-sur-3.m3u8", rutas[0].streamUrl)

        // The content id can be a numeric string as well as a slug.
        chapters.contentId = "102"
        chapters.chapterIds = arrayListOf("5113")
        assertEquals(listOf("Reportaje: el tren que vuelve a la zona"), (chapters.await().items.single() as List<OTTVodChapter>).map { it.title })

        // A chapter that is not under that content has no document: the whole read fails.
        chapters.chapterIds = arrayListOf("5113", "5101")
        // No partial list is kept: even 5113, found above, is dropped, and only the error is set.
        val missing = chapters.await()
        assertTrue(missing.items.isEmpty())
        assertNotNull(missing.error)
    }

    @Test
    fun userDefaultRepositoryKeepsTheTokenTheAdsUrlAndTheAdsConfiguration() {
        // The token is written through one repository instance and read back through another from
        // sessionUseCase(), so the value has to be stored through the application, not inside
        // either object.
        val token = component.newsUseCase().await().items.single() as TokenFirestore
        UserDefaultHolder(component.userDefaultProvider.get()).userDefault.writeUserDefault(token.public, app)
        assertEquals("pk-4d7e19b2c6a0", component.sessionUseCase().readUserDefault(app))

        // The splash saves the ads URL of the base path document; the home screen reads it back to
        // fetch the ads configuration, which the store keeps for the other screens.
        val basePath = BasePathUseCase(ChapterDataSourceFactory.create(component.appModule),
                ChapterRepositoryProvider.provide(component.appModule), component.firebaseRepositoryProvider.get())
        val store = component.adsRepository()
        // The ads base path is saved through one store's repository and read back through another
        // store's.
        store.userDefaultRepository.saveUrl(app, (basePath.await().items.single() as BasePathTVRadio).adsBasePath)
        val ads = component.radioRepository()
        // The ads use case fetches from the saved URL; the !! fails the test at once if no URL was
        // saved.
        ads.url = component.adsRepository().userDefaultRepository.getAdsUrl(app)!!
        store.saveAdsTVRadio(app, ads.await().items.single() as AdsTVRadio)

        // Loaded through a store new from adsRepository(), so the saved configuration must outlive
        // the store that saved it.
        val kept = component.adsRepository().loadAdsTVRadio(app)
        assertEquals("/6543210/canal_app/home_banner", kept.adUnit)
        assertEquals("/6543210/canal_app/intersticial", kept.interstitialAd)
        // Only the preroll URL is under the server's base URL; the ad unit paths come back as
        // given.
        assertEquals(base + "ads/vast?iu=/6543210/canal_app/preroll", kept.prerollAd)
        // The key and value tags stay two parallel lists, matched by position.
        assertEquals(listOf("seccion", "plataforma"), kept.keyTag)
        assertEquals(listOf("portada", "android"), kept.valueTag)
    }
}
