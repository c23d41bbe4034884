package app.radio.mapping;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * The owner is typed, so apply needs no cast; the list goes through tvChapterEntityMapper.
 */
public final class ChapterListAdapter implements Function {
    public final RadiosRepositoryImpl owner;

    public ChapterListAdapter(RadiosRepositoryImpl radiosRepositoryImpl) {
        this.owner = radiosRepositoryImpl;
    }

    @Override
    public final Object apply(Object obj) {
        RadiosRepositoryImpl repository = this.owner;
        List list = (List) obj;
        return repository.getTvChapterEntityMapper().map(list);
    }
}
