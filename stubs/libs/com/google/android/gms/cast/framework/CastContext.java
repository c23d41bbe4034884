// Stand-in for play-services-cast-framework's CastContext (play-services-cast-framework is not
// served): a cast context that never finds a device. Its state is always NO_DEVICES_AVAILABLE,
// so the listeners it keeps are never called.
package com.google.android.gms.cast.framework;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class CastContext {
    private static CastContext sharedInstance;

    private final List<CastStateListener> listeners = new ArrayList<>();

    private CastContext() {
    }

    @NonNull
    public static synchronized CastContext getSharedInstance(@NonNull Context context) {
        if (sharedInstance == null) {
            sharedInstance = new CastContext();
        }
        return sharedInstance;
    }

    public int getCastState() {
        return CastState.NO_DEVICES_AVAILABLE;
    }

    public void addCastStateListener(@NonNull CastStateListener listener) {
        listeners.add(listener);
    }

    public void removeCastStateListener(@NonNull CastStateListener listener) {
        listeners.remove(listener);
    }
}
