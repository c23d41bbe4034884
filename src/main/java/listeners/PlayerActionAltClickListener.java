/*
 * Click listener that calls exitPlayer() on the given ExoPlayerActivity for any click, so leaving
 * goes through that activity's own exit method rather than finish().
 */
package listeners;

import android.view.View;

import cl.ned.firestream.presentation.view.activities.ExoPlayerActivity;

public final class PlayerActionAltClickListener implements View.OnClickListener {
    public final ExoPlayerActivity activity;

    @Override
    public final void onClick(View view) {
        activity.exitPlayer();
    }

    public PlayerActionAltClickListener(ExoPlayerActivity activity) {
        this.activity = activity;
    }
}
