package app.radio.mapping;

import app.mapper.ChapterMapper;
import app.mapper.ChapterMapperFactory;
import app.mapper.FeaturedProgramMapper;
import app.mapper.FeaturedProgramMapperFactory;
import app.mapper.ProgramMapper;
import app.mapper.ProgramMapperFactory;
import app.mapper.ProgramWithDetailsMapper;
import app.mapper.ProgramWithDetailsMapperFactory;
import app.mapper.SeasonMapper;
import app.mapper.SeasonMapperFactory;
import app.mapper.TransmissionDetailsMapper;
import app.mapper.TransmissionDetailsMapperFactory;
import app.mapper.TransmissionIdMapper;
import app.mapper.TransmissionIdMapperFactory;

import app.datasource.factory.TreceNowDataSourceFactory;

import javax.inject.Provider;

/**
 * Each get() builds a new TreceNowRepositoryImpl. Only the data source comes from the caller;
 * the mappers come from single static factory instances.
 */
public final class RadioComponentProvider implements Provider {
  public final Provider<TreceNowDataSourceFactory> componentProvider;
  public final Provider<FeaturedProgramMapper> stateProvider;
  /**
   * Field names do not follow what they provide; the generic type is the reliable guide. For
   * example, stateProvider supplies the FeaturedProgramMapper.
   */
  public final Provider<ProgramWithDetailsMapper> configProvider;
  public final Provider<ProgramMapper> optionsProvider;
  public final Provider<SeasonMapper> sessionProvider;
  public final Provider<ChapterMapper> cacheProvider;
  public final Provider<TransmissionIdMapper> logProvider;
  public final Provider<TransmissionDetailsMapper> storeProvider;

  public RadioComponentProvider(Provider componentProvider) {
    FeaturedProgramMapperFactory featuredProgramFactory = FeaturedProgramMapperFactory.InstanceHolder.INSTANCE;
    ProgramWithDetailsMapperFactory programWithDetailsFactory = ProgramWithDetailsMapperFactory.InstanceHolder.INSTANCE;
    ProgramMapperFactory programFactory = ProgramMapperFactory.InstanceHolder.INSTANCE;
    SeasonMapperFactory seasonFactory = SeasonMapperFactory.InstanceHolder.INSTANCE;
    ChapterMapperFactory chapterFactory = ChapterMapperFactory.InstanceHolder.INSTANCE;
    TransmissionIdMapperFactory transmissionIdFactory = TransmissionIdMapperFactory.InstanceHolder.INSTANCE;
    TransmissionDetailsMapperFactory transmissionDetailsFactory = TransmissionDetailsMapperFactory.InstanceHolder.INSTANCE;
    this.componentProvider = componentProvider;
    this.stateProvider = featuredProgramFactory;
    this.configProvider = programWithDetailsFactory;
    this.optionsProvider = programFactory;
    this.sessionProvider = seasonFactory;
    this.cacheProvider = chapterFactory;
    this.logProvider = transmissionIdFactory;
    this.storeProvider = transmissionDetailsFactory;
  }

  @Override
  public Object get() {
    // The eight values are fetched in the constructor's parameter order, from data source through
    // transmission details mapper. When adding a mapper, keep this order and the argument list in
    // step.
    TreceNowDataSourceFactory dataSource = componentProvider.get();
    FeaturedProgramMapper featuredProgramMapper = stateProvider.get();
    ProgramWithDetailsMapper programWithDetailsMapper = configProvider.get();
    ProgramMapper programMapper = optionsProvider.get();
    SeasonMapper seasonMapper = sessionProvider.get();
    ChapterMapper chapterMapper = cacheProvider.get();
    TransmissionIdMapper transmissionIdMapper = logProvider.get();
    TransmissionDetailsMapper transmissionDetailsMapper = storeProvider.get();
    return new TreceNowRepositoryImpl(
        dataSource,
        featuredProgramMapper,
        programWithDetailsMapper,
        programMapper,
        seasonMapper,
        chapterMapper,
        transmissionIdMapper,
        transmissionDetailsMapper);
  }
}
