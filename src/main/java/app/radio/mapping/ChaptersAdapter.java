/*
 * Wraps one target for two uses: mapping a chapter-list entity through the repository's radio
 * chapters mapper, and notifying a player listener of new track selection parameters.
 */
package app.radio.mapping;

import cl.ned.firestream.datalayer.data.entity.RadioChaptersListEntity;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.ListenerSet;

import io.reactivex.functions.Function;

/**
 * apply requires a RadiosRepositoryImpl target and invoke a TrackSelectionParameters one, so each
 * instance serves only one of them.
 */
public final class ChaptersAdapter implements Function, ListenerSet.Event {
    public final Object target;

    public ChaptersAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        RadiosRepositoryImpl repository = (RadiosRepositoryImpl) this.target;
        RadioChaptersListEntity entity = (RadioChaptersListEntity) obj;
        // An input that is not a RadioChaptersListEntity throws ClassCastException before the
        // mapper runs.
        return repository.getRadioChaptersMapper().map(entity);
    }

    @Override
    public final void invoke(Object obj) {
        TrackSelectionParameters tracks = (TrackSelectionParameters) this.target;
        // The argument comes from the ListenerSet and must be a Player.Listener. Each call passes
        // the same target parameters object.
        Player.Listener listener = (Player.Listener) obj;
        listener.onTrackSelectionParametersChanged(tracks);
    }
}
