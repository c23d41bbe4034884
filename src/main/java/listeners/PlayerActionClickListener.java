/*
 * Click listener that forwards every click to the ExoPlayerActivity's exitPlayer(), the same as
 * the Alt variant; the view argument is ignored.
 */
package listeners;

import android.view.View;

import cl.ned.firestream.presentation.view.activities.ExoPlayerActivity;

public final class PlayerActionClickListener implements View.OnClickListener {
    public final ExoPlayerActivity activity;

    @Override
    public final void onClick(View view) {
        activity.exitPlayer();
    }

    public PlayerActionClickListener(ExoPlayerActivity activity) {
        this.activity = activity;
    }
}
