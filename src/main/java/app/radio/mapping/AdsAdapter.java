/*
 * Adapts one target object to two callbacks. As an RxJava Function it maps an ad entity through
 * the repository, and as a ListenerSet event it sends Metadata to a player listener.
 */
package app.radio.mapping;

import cl.ned.firestream.datalayer.data.entity.AdsRadioTVEntity;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.util.ListenerSet;

import io.reactivex.functions.Function;

/**
 * The target is a repository for apply and Metadata for invoke.
 */
public final class AdsAdapter implements Function, ListenerSet.Event {
    public final Object target;

    public AdsAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        RadiosRepositoryImpl repository = (RadiosRepositoryImpl) this.target;
        AdsRadioTVEntity entity = (AdsRadioTVEntity) obj;
        // The repository's ads mapper does the conversion; an input that is not an
        // AdsRadioTVEntity throws ClassCastException.
        return repository.getAdsRadioTVEntityMapper().map(entity);
    }

    @Override
    public final void invoke(Object obj) {
        Metadata metadata = (Metadata) this.target;
        ((Player.Listener) obj).onMetadata(metadata);
    }
}
