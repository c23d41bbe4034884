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

import datasource.TransmissionDataSource;

/**
 * Each get() builds a new TransmissionRepositoryImpl. Only the data source comes from the caller;
 * the mappers come from single static factory instances.
 */
public final class RadioComponentProvider implements m5.a_2 {
  public final m5.a_2<TransmissionDataSource> componentProvider;
  public final m5.a_2<FeaturedProgramMapper> stateProvider;
  /**
   * Field names do not follow what they provide; the generic type is the reliable guide. For
   * example, stateProvider supplies the FeaturedProgramMapper.
   */
  public final m5.a_2<ProgramWithDetailsMapper> configProvider;
  public final m5.a_2<ProgramMapper> optionsProvider;
  public final m5.a_2<SeasonMapper> sessionProvider;
  public final m5.a_2<ChapterMapper> cacheProvider;
  public final m5.a_2<TransmissionIdMapper> logProvider;
  public final m5.a_2<TransmissionDetailsMapper> storeProvider;

  public RadioComponentProvider(m5.a_2 componentProvider) {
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
    TransmissionDataSource dataSource = componentProvider.get();
    FeaturedProgramMapper featuredProgramMapper = stateProvider.get();
    ProgramWithDetailsMapper programWithDetailsMapper = configProvider.get();
    ProgramMapper programMapper = optionsProvider.get();
    SeasonMapper seasonMapper = sessionProvider.get();
    ChapterMapper chapterMapper = cacheProvider.get();
    TransmissionIdMapper transmissionIdMapper = logProvider.get();
    TransmissionDetailsMapper transmissionDetailsMapper = storeProvider.get();
    return new TransmissionRepositoryImpl(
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
