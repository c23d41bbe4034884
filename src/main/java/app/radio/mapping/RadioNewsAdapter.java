package app.radio.mapping;

import cl.ned.firestream.datalayer.data.entity.WPRadiosNewsListEntity;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;

import io.reactivex.functions.Function;

/**
 * Each of the two interfaces expects its own target type: a repository or a Player; any mismatch
 * throws ClassCastException.
 */
public final class RadioNewsAdapter implements Function, ListenerSet.IterationFinishedEvent {
    public final Object target;

    public RadioNewsAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        RadiosRepositoryImpl repository = (RadiosRepositoryImpl) this.target;
        WPRadiosNewsListEntity entity = (WPRadiosNewsListEntity) obj;
        return repository.getNewsWPMapper().map(entity);
    }

    @Override
    public final void invoke(Object obj, FlagSet flags) {
        Player player = (Player) this.target;
        Player.Listener listener = (Player.Listener) obj;
        // A fresh Player.Events wraps the flags on every call.
        listener.onEvents(player, new Player.Events(flags));
    }
}
