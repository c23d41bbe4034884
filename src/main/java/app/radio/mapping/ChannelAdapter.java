/*
 * Maps a list of live-signal entities through the repository's mapper when used as a Function, or
 * delivers the target list of cues to a player listener when used as a ListenerSet event.
 */
package app.radio.mapping;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

import io.reactivex.functions.Function;

import java.util.List;

public final class ChannelAdapter implements Function, ListenerSet.Event {
    public final Object target;

    public ChannelAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        RadiosRepositoryImpl repository = (RadiosRepositoryImpl) this.target;
        List list = (List) obj;
        return repository.getTvLiveSignalsEntityMapper().map(list);
    }

    @Override
    public final void invoke(Object obj) {
        // Here target must be a List; it goes to the List overload of onCues.
        List items = (List) this.target;
        ((Player.Listener) obj).onCues(items);
    }
}
