package app.radio.mapping;

import java.util.List;

/**
 * The owner is typed, so apply needs no cast; the list goes through tvChapterMapper.
 */
public final class ChapterListAdapter implements z4.a_2 {
    public final RadiosRepositoryImpl owner;

    public ChapterListAdapter(RadiosRepositoryImpl radiosRepositoryImpl) {
        this.owner = radiosRepositoryImpl;
    }

    @Override
    public final Object apply(Object obj) {
        RadiosRepositoryImpl repository = this.owner;
        List list = (List) obj;
        return repository.tvChapterMapper.map(list);
    }
}
