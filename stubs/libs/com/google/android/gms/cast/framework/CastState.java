// Stand-in for play-services-cast-framework's CastState (play-services-cast-framework is not
// served): the cast states the app compares against.
package com.google.android.gms.cast.framework;

public final class CastState {
    public static final int NO_DEVICES_AVAILABLE = 1;
    public static final int CONNECTED = 4;

    private CastState() {
    }
}
