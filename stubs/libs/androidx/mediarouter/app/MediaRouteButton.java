// Stand-in for androidx.mediarouter's MediaRouteButton (androidx.mediarouter is not served): a
// plain view in the layouts' cast-button slots. With no cast devices it opens no route chooser.
package androidx.mediarouter.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MediaRouteButton extends View {
    public MediaRouteButton(@NonNull Context context) {
        super(context);
    }

    public MediaRouteButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaRouteButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
