package app.radio.mapping;

import java.util.List;

/**
 * apply casts target to RadiosRepositoryImpl and invoke casts it to List; an instance works with
 * just one.
 */
public final class ChannelAdapter implements z4.a_2, n3.r_2.a_2 {
    public final Object target;

    public ChannelAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        RadiosRepositoryImpl repository = (RadiosRepositoryImpl) this.target;
        List list = (List) obj;
        return repository.channelMapper.map(list);
    }

    @Override
    public final void invoke(Object obj) {
        List items = (List) this.target;
        ((com.google.android.exoplayer2.v_2.c) obj).r(items);
    }
}
