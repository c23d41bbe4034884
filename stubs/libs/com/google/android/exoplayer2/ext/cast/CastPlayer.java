// Stand-in for ExoPlayer's cast extension CastPlayer (exoplayer extension-cast is not served): the
// player of the cast session of a CastContext. The CastContext stand-in never finds a device, so
// no session becomes available: the player offers no commands, stays idle with nothing to play
// (calls such as setMediaItem and stop are ignored), and its SessionAvailabilityListener is never
// called.
package com.google.android.exoplayer2.ext.cast;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.gms.cast.framework.CastContext;

public final class CastPlayer extends SimpleBasePlayer {
    @Nullable
    private SessionAvailabilityListener sessionAvailabilityListener;

    public CastPlayer(@NonNull CastContext castContext, @NonNull MediaItemConverter mediaItemConverter) {
        super(Looper.getMainLooper());
    }

    public void setSessionAvailabilityListener(@Nullable SessionAvailabilityListener listener) {
        sessionAvailabilityListener = listener;
    }

    @Override
    protected State getState() {
        return new State.Builder().build();
    }
}
