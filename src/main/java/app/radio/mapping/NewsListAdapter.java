/*
 * Either maps a WPRadiosNewsListEntity through the repository's news mapper, or, as a ListenerSet
 * event, hands the target CueGroup to a player listener.
 */
package app.radio.mapping;

import cl.ned.firestream.datalayer.data.entity.WPRadiosNewsListEntity;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.util.ListenerSet;

import io.reactivex.functions.Function;

/**
 * apply needs a RadiosRepositoryImpl target and invoke a CueGroup one; the apply step matches
 * RadioNewsAdapter.
 */
public final class NewsListAdapter implements Function, ListenerSet.Event {
    public final Object target;

    public NewsListAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        RadiosRepositoryImpl repository = (RadiosRepositoryImpl) this.target;
        WPRadiosNewsListEntity entity = (WPRadiosNewsListEntity) obj;
        // The entity cast fails with ClassCastException for any other input type.
        return repository.getNewsWPMapper().map(entity);
    }

    @Override
    public final void invoke(Object obj) {
        // This overload of onCues takes a CueGroup, unlike ChannelAdapter, which passes a plain
        // List.
        CueGroup cues = (CueGroup) this.target;
        ((Player.Listener) obj).onCues(cues);
    }
}
