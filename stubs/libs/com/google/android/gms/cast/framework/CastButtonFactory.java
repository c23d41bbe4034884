// Stand-in for play-services-cast-framework's CastButtonFactory (play-services-cast-framework is
// not served). With no cast devices there is no route to select, so the button is left as the
// layout made it.
package com.google.android.gms.cast.framework;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.mediarouter.app.MediaRouteButton;

public final class CastButtonFactory {
    private CastButtonFactory() {
    }

    public static void setUpMediaRouteButton(@NonNull Context context, @NonNull MediaRouteButton button) {
    }
}
