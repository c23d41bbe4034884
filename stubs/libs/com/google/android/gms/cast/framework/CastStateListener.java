// Stand-in for play-services-cast-framework's CastStateListener (play-services-cast-framework is
// not served): told when the cast state changes.
package com.google.android.gms.cast.framework;

public interface CastStateListener {
    void onCastStateChanged(int newState);
}
