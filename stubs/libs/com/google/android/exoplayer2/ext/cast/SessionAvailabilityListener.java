// Stand-in for ExoPlayer's cast extension SessionAvailabilityListener (exoplayer extension-cast is
// not served): told by a CastPlayer when a cast session starts or ends.
package com.google.android.exoplayer2.ext.cast;

public interface SessionAvailabilityListener {
    void onCastSessionAvailable();

    void onCastSessionUnavailable();
}
