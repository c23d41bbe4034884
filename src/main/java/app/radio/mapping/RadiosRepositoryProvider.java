/*
 * Wires up RadiosRepositoryImpl by hand. The constructor records where each of the repository's
 * fifteen dependencies comes from, and get() asks each source for a value and hands them all to
 * the RadiosRepositoryImpl constructor. The constructor creates no mappers; all creation waits for
 * get(). Whether repositories share a data source rests entirely on the caller's provider, and
 * whether they share a mapper rests on each factory.
 */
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
import app.mapper.TVNewsMapper;
import app.mapper.TVNewsMapperFactory;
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
public final class RadiosRepositoryProvider implements Provider {
  /**
   * Filled from a raw Provider, so a provider of another type is accepted at construction. It
   * fails with ClassCastException only when get() assigns its value to dataSource.
   */
  public final Provider<RadiosDataSourceFactory> dataSourceProvider;
  public final Provider<AdsRadioTVMapper> adsRadioTVMapperProvider;
  public final Provider<WPRadiosNewsListMapper> wpRadiosNewsListMapperProvider;
  public final Provider<WPRadioProgramsListMapper> wpRadioProgramsListMapperProvider;
  public final Provider<PodcastsListMapper> podcastsListMapperProvider;
  public final Provider<RadioChaptersListMapper> radioChaptersListMapperProvider;
  public final Provider<RadiosListMapper> radiosListMapperProvider;
  public final Provider<RadioMixesListMapper> radioMixesListMapperProvider;
  public final Provider<ProgramationScheduleMapper> programationScheduleMapperProvider;
  public final Provider<ProgramDetailMapper> programDetailMapperProvider;
  public final Provider<ProgramNativeWPMapper> programNativeWPMapperProvider;
  public final Provider<TVNewsMapper> tvNewsMapperProvider;
  public final Provider<TVChapterMapper> tvChapterMapperProvider;
  public final Provider<MultiSignalChannelMapper> multiSignalChannelMapperProvider;
  public final Provider<UserLocationMapper> userLocationMapperProvider;

  /**
   * A raw Provider parameter lets a caller pass any provider without a cast; the element type is
   * checked only later, in get().
   */
  public RadiosRepositoryProvider(Provider dataSourceProvider) {
    // Only dataSourceProvider depends on the constructor argument; the other fourteen fields are
    // the factories' single instances.
    this.dataSourceProvider = dataSourceProvider;
    // Reading INSTANCE loads its holder class, and the JVM runs that class's static initializer
    // once and thread-safely, so all providers built here share the same fourteen factory objects.
    this.adsRadioTVMapperProvider = AdsRadioTVMapperFactory.InstanceHolder.INSTANCE;
    this.wpRadiosNewsListMapperProvider = WPRadiosNewsListMapperFactory.InstanceHolder.INSTANCE;
    this.wpRadioProgramsListMapperProvider = WPRadioProgramsListMapperFactory.InstanceHolder.INSTANCE;
    this.podcastsListMapperProvider = PodcastsListMapperFactory.InstanceHolder.INSTANCE;
    this.radioChaptersListMapperProvider = RadioChaptersListMapperFactory.InstanceHolder.INSTANCE;
    this.radiosListMapperProvider = RadiosListMapperFactory.InstanceHolder.INSTANCE;
    this.radioMixesListMapperProvider = RadioMixesListMapperFactory.InstanceHolder.INSTANCE;
    this.programationScheduleMapperProvider = ProgramationScheduleMapperFactory.InstanceHolder.INSTANCE;
    this.programDetailMapperProvider = ProgramDetailMapperFactory.InstanceHolder.INSTANCE;
    this.programNativeWPMapperProvider = ProgramNativeWPMapperFactory.InstanceHolder.INSTANCE;
    this.tvNewsMapperProvider = TVNewsMapperFactory.InstanceHolder.INSTANCE;
    this.tvChapterMapperProvider = TVChapterMapperFactory.InstanceHolder.INSTANCE;
    this.multiSignalChannelMapperProvider = MultiSignalChannelMapperFactory.InstanceHolder.INSTANCE;
    // After this assignment the provider holds no other state, so one instance can serve any
    // number of get() calls.
    this.userLocationMapperProvider = UserLocationMapperFactory.InstanceHolder.INSTANCE;
  }

  /**
   * Implements the raw Provider, so get() returns Object and a caller must cast the result to
   * RadiosRepositoryImpl.
   */
  @Override
  public Object get() {
    // The values are fetched in the RadiosRepositoryImpl constructor's parameter order: the data
    // source, then the mappers from ads through user location. All fifteen arguments are passed
    // positionally and several share similar names, so a reordered line could pass one mapper
    // where another is expected. Any added mapper needs a field, an assignment, a get() here and a
    // constructor argument, all in the same position.
    RadiosDataSourceFactory dataSource = dataSourceProvider.get();
    // Nothing here checks for null; whatever each provider returns is passed on as is.
    AdsRadioTVMapper adsRadioTVMapper = adsRadioTVMapperProvider.get();
    // TVNewsMapperFactory builds a new TVNewsMapper on each get(), as do the WPRadiosNewsList,
    // WPRadioProgramsList, RadioChaptersList, RadiosList, RadioMixesList, ProgramationSchedule,
    // ProgramNativeWP, TVChapter and UserLocation mapper factories, so repositories built here
    // never share those mappers.
    WPRadiosNewsListMapper wpRadiosNewsListMapper = wpRadiosNewsListMapperProvider.get();
    WPRadioProgramsListMapper wpRadioProgramsListMapper = wpRadioProgramsListMapperProvider.get();
    PodcastsListMapper podcastsListMapper = podcastsListMapperProvider.get();
    RadioChaptersListMapper radioChaptersListMapper = radioChaptersListMapperProvider.get();
    RadiosListMapper radiosListMapper = radiosListMapperProvider.get();
    RadioMixesListMapper radioMixesListMapper = radioMixesListMapperProvider.get();
    ProgramationScheduleMapper programationScheduleMapper = programationScheduleMapperProvider.get();
    ProgramDetailMapper programDetailMapper = programDetailMapperProvider.get();
    ProgramNativeWPMapper programNativeWPMapper = programNativeWPMapperProvider.get();
    TVNewsMapper tvNewsMapper = tvNewsMapperProvider.get();
    TVChapterMapper tvChapterMapper = tvChapterMapperProvider.get();
    MultiSignalChannelMapper multiSignalChannelMapper = multiSignalChannelMapperProvider.get();
    UserLocationMapper userLocationMapper = userLocationMapperProvider.get();
    // Two get() calls give two repositories even when the data source provider hands back the same
    // object both times.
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
        tvNewsMapper,
        tvChapterMapper,
        multiSignalChannelMapper,
        userLocationMapper);
  }
}
