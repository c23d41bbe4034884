/*
 * Click listener that finishes the given PlayerActivity on any click, without looking at which
 * view was clicked.
 */
package listeners;

import android.view.View;

public final class CloseActivityAltClickListener implements View.OnClickListener {
    public final PlayerActivity activity;

    @Override
    public final void onClick(View view) {
        activity.finish();
    }

    public CloseActivityAltClickListener(PlayerActivity activity) {
        this.activity = activity;
    }
}
