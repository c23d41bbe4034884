/*
 * Stand-in for androidx.mediarouter.app.MediaRouteButton (androidx.mediarouter, not served here).
 * There are no cast devices, so the button is a plain view; layouts inflate it by this name.
 */
package androidx.mediarouter.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MediaRouteButton extends View {

    public MediaRouteButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
