package app.radio.mapping;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * mode only affects invoke; apply ignores it and always maps through tvFeaturedProgramsListMapper.
 */
public final class FeaturedProgramsAdapter implements Function, ListenerSet.Event {
    public final int mode;
    public final Object target;

    public FeaturedProgramsAdapter(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        RadiosRepositoryImpl repository = (RadiosRepositoryImpl) this.target;
        List list = (List) obj;
        return repository.getTvFeaturedProgramsListMapper().map(list);
    }

    @Override
    public final void invoke(Object obj) {
        // Only mode 1 passes the target on; every other value does nothing.
        switch (mode){
            case 1: {
                DeviceInfo info = (DeviceInfo) this.target;
                ((Player.Listener) obj).onDeviceInfoChanged(info);
                return;
            }
        }
    }
}
