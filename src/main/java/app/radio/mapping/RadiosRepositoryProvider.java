package app.radio.mapping;

import app.mapper.AdsRadioTVMapper;
import app.mapper.AdsRadioTVMapperFactory;
import app.mapper.MultiSignalChannelMapper;
import app.mapper.MultiSignalChannelMapperFactory;
import app.mapper.PodcastsListMapper;
import app.mapper.PodcastsListMapperFactory;
import app.mapper.ProgramDetailMapper;
import app.mapper.ProgramDetailMapperFactory;
import app.mapper.ProgramNativeWPMapper;
import app.mapper.ProgramNativeWPMapperFactory;
import app.mapper.ProgramationScheduleMapper;
import app.mapper.ProgramationScheduleMapperFactory;
import app.mapper.RadioChaptersListMapper;
import app.mapper.RadioChaptersListMapperFactory;
import app.mapper.RadioMixesListMapper;
import app.mapper.RadioMixesListMapperFactory;
import app.mapper.RadiosListMapper;
import app.mapper.RadiosListMapperFactory;
import app.mapper.TVChapterMapper;
import app.mapper.TVChapterMapperFactory;
import app.mapper.UserLocationMapper;
import app.mapper.UserLocationMapperFactory;
import app.mapper.WPNewsMapper2;
import app.mapper.WPNewsMapper2Factory;
import app.mapper.WPRadioProgramsListMapper;
import app.mapper.WPRadioProgramsListMapperFactory;
import app.mapper.WPRadiosNewsListMapper;
import app.mapper.WPRadiosNewsListMapperFactory;

import app.datasource.factory.RadiosDataSourceFactory;

import javax.inject.Provider;

/**
 * Each get() builds a new RadiosRepositoryImpl from the caller's data source and fourteen mappers,
 * which come from single static factory instances.
 */
public final class ScreenComponentProvider implements Provider {
  /**
   * Field names do not follow what they provide; go by the generic type. For example,
   * playerProvider supplies the AdsRadioTVMapper and queueProvider supplies the
   * WPRadiosNewsListMapper.
   */
  public final Provider<RadiosDataSourceFactory> appConfigProvider;
  public final Provider<AdsRadioTVMapper> playerProvider;
  public final Provider<WPRadiosNewsListMapper> queueProvider;
  public final Provider<WPRadioProgramsListMapper> trackProvider;
  public final Provider<PodcastsListMapper> sessionProvider;
  public final Provider<RadioChaptersListMapper> timerProvider;
  public final Provider<RadiosListMapper> streamProvider;
  public final Provider<RadioMixesListMapper> cacheProvider;
  public final Provider<ProgramationScheduleMapper> audioProvider;
  public final Provider<ProgramDetailMapper> mediaProvider;
  public final Provider<ProgramNativeWPMapper> eventProvider;
  public final Provider<WPNewsMapper2> networkProvider;
  public final Provider<TVChapterMapper> storageProvider;
  public final Provider<MultiSignalChannelMapper> policyProvider;
  public final Provider<UserLocationMapper> sinkProvider;

  public ScreenComponentProvider(Provider appConfigProvider) {
    AdsRadioTVMapperFactory adsFactory = AdsRadioTVMapperFactory.InstanceHolder.INSTANCE;
    WPRadiosNewsListMapperFactory newsListFactory = WPRadiosNewsListMapperFactory.InstanceHolder.INSTANCE;
    WPRadioProgramsListMapperFactory programsListFactory = WPRadioProgramsListMapperFactory.InstanceHolder.INSTANCE;
    PodcastsListMapperFactory podcastsListFactory = PodcastsListMapperFactory.InstanceHolder.INSTANCE;
    RadioChaptersListMapperFactory chaptersListFactory = RadioChaptersListMapperFactory.InstanceHolder.INSTANCE;
    RadiosListMapperFactory radiosListFactory = RadiosListMapperFactory.InstanceHolder.INSTANCE;
    RadioMixesListMapperFactory mixesListFactory = RadioMixesListMapperFactory.InstanceHolder.INSTANCE;
    ProgramationScheduleMapperFactory scheduleFactory = ProgramationScheduleMapperFactory.InstanceHolder.INSTANCE;
    ProgramDetailMapperFactory programDetailFactory = ProgramDetailMapperFactory.InstanceHolder.INSTANCE;
    ProgramNativeWPMapperFactory programNativeFactory = ProgramNativeWPMapperFactory.InstanceHolder.INSTANCE;
    WPNewsMapper2Factory newsFactory = WPNewsMapper2Factory.InstanceHolder.INSTANCE;
    TVChapterMapperFactory tvChapterFactory = TVChapterMapperFactory.InstanceHolder.INSTANCE;
    MultiSignalChannelMapperFactory channelFactory = MultiSignalChannelMapperFactory.InstanceHolder.INSTANCE;
    UserLocationMapperFactory userLocationFactory = UserLocationMapperFactory.InstanceHolder.INSTANCE;
    // Only appConfigProvider depends on the constructor argument; the other fourteen fields are
    // fixed by the factories above.
    this.appConfigProvider = appConfigProvider;
    this.playerProvider = adsFactory;
    this.queueProvider = newsListFactory;
    this.trackProvider = programsListFactory;
    this.sessionProvider = podcastsListFactory;
    this.timerProvider = chaptersListFactory;
    this.streamProvider = radiosListFactory;
    this.cacheProvider = mixesListFactory;
    this.audioProvider = scheduleFactory;
    this.mediaProvider = programDetailFactory;
    this.eventProvider = programNativeFactory;
    this.networkProvider = newsFactory;
    this.storageProvider = tvChapterFactory;
    this.policyProvider = channelFactory;
    this.sinkProvider = userLocationFactory;
  }

  @Override
  public Object get() {
    // The values are fetched in the RadiosRepositoryImpl constructor's parameter order: the data
    // source, then the mappers from ads through user location. All fifteen arguments are passed
    // positionally and several share similar names, so a reordered line could pass one mapper
    // where another is expected. Any added mapper needs a field, an assignment, a get() here and a
    // constructor argument, all in the same position.
    RadiosDataSourceFactory dataSource = appConfigProvider.get();
    AdsRadioTVMapper adsRadioTVMapper = playerProvider.get();
    WPRadiosNewsListMapper wpRadiosNewsListMapper = queueProvider.get();
    WPRadioProgramsListMapper wpRadioProgramsListMapper = trackProvider.get();
    PodcastsListMapper podcastsListMapper = sessionProvider.get();
    RadioChaptersListMapper radioChaptersListMapper = timerProvider.get();
    RadiosListMapper radiosListMapper = streamProvider.get();
    RadioMixesListMapper radioMixesListMapper = cacheProvider.get();
    ProgramationScheduleMapper programationScheduleMapper = audioProvider.get();
    ProgramDetailMapper programDetailMapper = mediaProvider.get();
    ProgramNativeWPMapper programNativeWPMapper = eventProvider.get();
    WPNewsMapper2 wpNewsMapper = networkProvider.get();
    TVChapterMapper tvChapterMapper = storageProvider.get();
    MultiSignalChannelMapper multiSignalChannelMapper = policyProvider.get();
    UserLocationMapper userLocationMapper = sinkProvider.get();
    return new RadiosRepositoryImpl(
        dataSource,
        adsRadioTVMapper,
        wpRadiosNewsListMapper,
        wpRadioProgramsListMapper,
        podcastsListMapper,
        radioChaptersListMapper,
        radiosListMapper,
        radioMixesListMapper,
        programationScheduleMapper,
        programDetailMapper,
        programNativeWPMapper,
        wpNewsMapper,
        tvChapterMapper,
        multiSignalChannelMapper,
        userLocationMapper);
  }
}
