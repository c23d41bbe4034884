/*
 * Wires up TreceNowRepositoryImpl by hand. The constructor records eight sources, and get() draws
 * one value from each and passes them positionally to the repository constructor, returning the
 * result as Object. Construction itself creates no mapper and no data source.
 */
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
public final class TreceNowRepositoryProvider implements Provider {
  /**
   * Filled from a raw Provider, so a provider of another type is accepted here. It fails with
   * ClassCastException only when get() assigns its value to dataSource.
   */
  public final Provider<TreceNowDataSourceFactory> dataSourceProvider;
  public final Provider<FeaturedProgramMapper> featuredProgramMapperProvider;
  public final Provider<ProgramWithDetailsMapper> programWithDetailsMapperProvider;
  public final Provider<ProgramMapper> programMapperProvider;
  public final Provider<SeasonMapper> seasonMapperProvider;
  public final Provider<ChapterMapper> chapterMapperProvider;
  public final Provider<TransmissionIdMapper> transmissionIdMapperProvider;
  public final Provider<TransmissionDetailsMapper> transmissionDetailsMapperProvider;

  public TreceNowRepositoryProvider(Provider dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.featuredProgramMapperProvider = FeaturedProgramMapperFactory.InstanceHolder.INSTANCE;
    this.programWithDetailsMapperProvider = ProgramWithDetailsMapperFactory.InstanceHolder.INSTANCE;
    this.programMapperProvider = ProgramMapperFactory.InstanceHolder.INSTANCE;
    this.seasonMapperProvider = SeasonMapperFactory.InstanceHolder.INSTANCE;
    this.chapterMapperProvider = ChapterMapperFactory.InstanceHolder.INSTANCE;
    this.transmissionIdMapperProvider = TransmissionIdMapperFactory.InstanceHolder.INSTANCE;
    this.transmissionDetailsMapperProvider = TransmissionDetailsMapperFactory.InstanceHolder.INSTANCE;
  }

  /**
   * Raw Provider: the result is typed Object, and callers cast it to TreceNowRepositoryImpl
   * themselves.
   */
  @Override
  public Object get() {
    // The eight values are fetched in the constructor's parameter order, from data source through
    // transmission details mapper. When adding a mapper, keep this order and the argument list in
    // step.
    TreceNowDataSourceFactory dataSource = dataSourceProvider.get();
    FeaturedProgramMapper featuredProgramMapper = featuredProgramMapperProvider.get();
    // ProgramWithDetailsMapperFactory, SeasonMapperFactory, TransmissionIdMapperFactory and
    // TransmissionDetailsMapperFactory build a new mapper on each get(), so repositories built
    // here never share those four.
    ProgramWithDetailsMapper programWithDetailsMapper = programWithDetailsMapperProvider.get();
    ProgramMapper programMapper = programMapperProvider.get();
    SeasonMapper seasonMapper = seasonMapperProvider.get();
    ChapterMapper chapterMapper = chapterMapperProvider.get();
    TransmissionIdMapper transmissionIdMapper = transmissionIdMapperProvider.get();
    TransmissionDetailsMapper transmissionDetailsMapper = transmissionDetailsMapperProvider.get();
    // Whatever each provider returned, null included, is passed on without checks.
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
