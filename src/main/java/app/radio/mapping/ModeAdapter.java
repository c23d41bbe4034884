package app.radio.mapping;

import java.util.List;

/**
 * mode only affects invoke; apply ignores it and always maps through tvFeaturedProgramsMapper.
 */
public final class ModeAdapter implements z4.a_2, n3.r_2.a_2 {
    public final int mode;
    public final Object target;

    public ModeAdapter(Object obj, int i5) {
        this.mode = i5;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        RadiosRepositoryImpl repository = (RadiosRepositoryImpl) this.target;
        List list = (List) obj;
        return repository.tvFeaturedProgramsMapper.map(list);
    }

    @Override
    public final void invoke(Object obj) {
        // Only mode 1 reaches N with the target. Every other value calls C0 on the listener and
        // never reads target.
        switch (mode){
            case 1: {
                com.google.android.exoplayer2.i_2 info = (com.google.android.exoplayer2.i_2) this.target;
                ((com.google.android.exoplayer2.v_2.c) obj).N(info);
                return;
            }
            default:
                ((o1.b_2) obj).C0();
                return;
        }
    }
}
