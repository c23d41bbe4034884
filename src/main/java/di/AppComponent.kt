/*
 * Wires the app's objects by hand: Provider fields build the repositories, and factory methods
 * build use cases, a store, readers and presenters on top of them. Every use case built here gets
 * the scheduler from executor() first, then the one from uiThread(), then a repository from a
 * provider, in that order. No factory method caches anything, so each call returns new objects,
 * and each get() on a lambda provider makes a new repository. The alias fields hold the very same
 * Provider object as the field they copy.
 */
package di

import analytics.AnalyticsTracker
import app.datasource.ChapterDataSourceFactory
import app.datasource.factory.RadiosDataSourceFactory
import app.datasource.factory.TreceNowDataSourceFactory
import app.datasource.factory.WPDataSourceFactory
import app.mapper.AdjacentMapper
import app.mapper.AppVersionMapper
import app.mapper.BasePathTVRadioMapper
import app.mapper.CustomMsgMapper
import app.mapper.MultiSignalFirebaseChannelMapper
import app.mapper.TVLiveSignalMapper
import app.mapper.OTTVodChapterMapper
import app.mapper.StreamTokenMapper
import app.mapper.TokenFirestoreMapper
import app.mapper.WPChapterMapper
import app.mapper.WPImageMapper
import app.mapper.WPMediaMapper
import app.mapper.WPNewsMapper
import app.mapper.WPProgramMapper
import app.radio.mapping.FirebaseRepositoryImpl
import app.radio.mapping.TreceNowRepositoryProvider
import app.radio.mapping.RadiosRepositoryProvider
import app.radio.mapping.WpRepositoryImpl
import app.repository.ChapterRepositoryProvider
import app.repository.FirebaseRepository
import app.repository.ProgramRepository
import app.repository.RadiosRepository
import app.repository.UserDefaultRepository
import app.repository.WpRepository
import app.usecase.AdjacentTrackingUseCase
import app.usecase.AdsTVRadioStore
import app.usecase.AdsTVRadioUseCase
import app.usecase.AppVersionUseCase
import app.usecase.BasePathUseCase
import app.usecase.ChaptersUseCase
import app.usecase.CustomMsgUseCase
import app.usecase.RadioProgramsUseCase
import app.usecase.PodcastsUseCase
import app.usecase.StreamAndTokenUseCase
import app.usecase.TokenFirestoreUseCase
import app.usecase.RadioNewsUseCase
import app.usecase.UserDefaultReader
import app.usecase.WPNewsUseCase
import cl.ned.firestream.presentation.view.presenter.ExoPlayerPresenter
import cl.ned.firestream.presentation.view.presenter.HomeActivityPresenter
import cl.ned.firestream.presentation.view.presenter.SplashActivityPresenter
import cl.ned.firestream.presentation.view.viewModel.mapper.AdsTvRadioViewModelMapper
import cl.ned.firestream.presentation.view.viewModel.mapper.FeaturedVideoToViewModelMapper
import cl.ned.firestream.presentation.view.viewModel.mapper.FeaturedVideoToViewModelMapper_Factory
import cl.ned.firestream.presentation.view.viewModel.mapper.ProgramDetailToAdjacentViewModelMapper
import io.reactivex.Scheduler
import javax.inject.Provider
import module.AppModule

/**
 * The app's object graph, built once by TreceNowApp from its AppModule. Each provider builds a new
 * repository on get(); each method below builds a new use case, store, reader or presenter over
 * them, running on the module's executor thread and delivering on its UI thread. Several names
 * stand for the same thing because the screens ask for it under those names.
 */
@Suppress("UNCHECKED_CAST")
class AppComponent(val appModule: AppModule) {

    /**
     * Each get() makes a new UserDefaultRepository, so the store and the readers below never share
     * one instance, even when one factory delegates to another.
     */
    val userDefaultProvider: Provider<UserDefaultRepository> = Provider { UserDefaultRepository() }

    /**
     * The cast to Provider<RadiosRepository> is unchecked, so a wrong element type would surface
     * only where get() is used, as a ClassCastException.
     */
    val radiosRepositoryProvider: Provider<RadiosRepository> =
        RadiosRepositoryProvider(Provider { RadiosDataSourceFactory() }) as Provider<RadiosRepository>
    /**
     * This alias and the next are the same object as radiosRepositoryProvider, so they hand out
     * exactly what it does.
     */
    val programsRepositoryProvider: Provider<RadiosRepository> = radiosRepositoryProvider
    val firebaseUseCaseProvider: Provider<RadiosRepository> = radiosRepositoryProvider

    /**
     * Built the same way as the radios provider, over TreceNowDataSourceFactory, and typed as
     * ProgramRepository.
     */
    val transmissionRepositoryProvider: Provider<ProgramRepository> =
        TreceNowRepositoryProvider(Provider { TreceNowDataSourceFactory() }) as Provider<ProgramRepository>

    /**
     * Each get() builds a WpRepositoryImpl over a new data source factory and one new mapper each
     * for news, programs, chapters, media and images.
     */
    val wpRepositoryProvider: Provider<WpRepository> = Provider {
        WpRepositoryImpl(WPDataSourceFactory(), WPNewsMapper(), WPProgramMapper(), WPChapterMapper(), WPMediaMapper(), WPImageMapper())
    }
    /**
     * The same Provider object as wpRepositoryProvider; the image use case in the tests is built
     * from it.
     */
    val imageRepositoryProvider: Provider<WpRepository> = wpRepositoryProvider

    /**
     * Each get() builds a FirebaseRepositoryImpl from nine new mappers and no data source factory.
     */
    val firebaseRepositoryProvider: Provider<FirebaseRepository> = Provider {
        FirebaseRepositoryImpl(
            CustomMsgMapper(), StreamTokenMapper(), AdjacentMapper(), OTTVodChapterMapper(), AppVersionMapper(),
            TokenFirestoreMapper(), BasePathTVRadioMapper(), MultiSignalFirebaseChannelMapper(), TVLiveSignalMapper()
        )
    }
    /**
     * The same Provider object as firebaseRepositoryProvider; the OTT VOD chapter use case in the
     * tests is built from it.
     */
    val dataProvider: Provider<FirebaseRepository> = firebaseRepositoryProvider

    /**
     * Comes from FeaturedVideoToViewModelMapper_Factory.create() with an unchecked cast, like the
     * repository providers.
     */
    val playMapperProvider: Provider<FeaturedVideoToViewModelMapper> =
        FeaturedVideoToViewModelMapper_Factory.create() as Provider<FeaturedVideoToViewModelMapper>

    /**
     * The scheduler every use case here takes first; it is asked for again on each call rather
     * than stored.
     */
    private fun executor(): Scheduler = ChapterDataSourceFactory.create(appModule)

    /**
     * The scheduler every use case here takes second, likewise fetched on each call.
     */
    private fun uiThread(): Scheduler = ChapterRepositoryProvider.provide(appModule)

    /** The stored ads configuration. */
    fun adsRepository(): AdsTVRadioStore = AdsTVRadioStore(userDefaultProvider.get())

    /** Fetches the ads configuration. */
    fun radioRepository(): AdsTVRadioUseCase = AdsTVRadioUseCase(executor(), uiThread(), radiosRepositoryProvider.get())

    /** Reads the stored public token. */
    fun programRepository(): UserDefaultReader = UserDefaultReader(userDefaultProvider.get())

    /**
     * The delegating factories still return new objects. This one and radioUseCase() each make a
     * new UserDefaultReader over a new repository, just as userVideoRepository(), navigatorRadio()
     * and videosRepository() make new use cases.
     */
    fun sessionUseCase(): UserDefaultReader = programRepository()

    fun radioUseCase(): UserDefaultReader = programRepository()

    /** Reads the public token document. */
    fun newsUseCase(): TokenFirestoreUseCase = TokenFirestoreUseCase(executor(), uiThread(), firebaseRepositoryProvider.get())

    /** The radio's news. */
    fun programsUseCase(): RadioNewsUseCase = RadioNewsUseCase(executor(), uiThread(), radiosRepositoryProvider.get())

    fun userVideoRepository(): RadioNewsUseCase = programsUseCase()

    /** The radio's programs. */
    fun categoriesUseCase(): RadioProgramsUseCase = RadioProgramsUseCase(executor(), uiThread(), radiosRepositoryProvider.get())

    fun navigatorRadio(): RadioProgramsUseCase = categoriesUseCase()

    /** The latest podcast episodes. */
    fun podcastUseCase(): PodcastsUseCase = PodcastsUseCase(executor(), uiThread(), radiosRepositoryProvider.get())

    fun videosRepository(): PodcastsUseCase = podcastUseCase()

    /** The TV news (featured or latest). */
    fun channelRepository(): WPNewsUseCase = WPNewsUseCase(executor(), uiThread(), radiosRepositoryProvider.get())

    /** The TV chapters (featured, or of one program). */
    fun chapterUseCase(): ChaptersUseCase = ChaptersUseCase(executor(), uiThread(), radiosRepositoryProvider.get())

    /**
     * Gets its own new store, ads use case and adjacent tracking use case, sharing no instance
     * with homeActivityPresenter().
     */
    fun exoPlayerPresenter(): ExoPlayerPresenter = ExoPlayerPresenter(
        adsRepository(),
        radioRepository(),
        AdjacentTrackingUseCase(executor(), uiThread(), firebaseRepositoryProvider.get()),
        AdsTvRadioViewModelMapper()
    )

    fun splashActivityPresenter(): SplashActivityPresenter {
        // One repository is fetched here and shared by the four use cases built in this call;
        // newsUseCase() gets a separate one through its own get().
        val firebase = firebaseRepositoryProvider.get()
        return SplashActivityPresenter(
            AppVersionUseCase(executor(), uiThread(), firebase),
            CustomMsgUseCase(executor(), uiThread(), firebase),
            StreamAndTokenUseCase(executor(), uiThread(), firebase),
            adsRepository(),
            BasePathUseCase(executor(), uiThread(), firebase),
            newsUseCase(),
            AnalyticsTracker()
        )
    }

    /**
     * This adjacent tracking use case is separate from the player presenter's, and each has its
     * own repository.
     */
    fun homeActivityPresenter(): HomeActivityPresenter = HomeActivityPresenter(
        AdjacentTrackingUseCase(executor(), uiThread(), firebaseRepositoryProvider.get()),
        ProgramDetailToAdjacentViewModelMapper()
    )
}
