/*
 * Click listener that finishes the ExoPlayerActivity passed to its constructor on any click,
 * calling finish() directly rather than exitPlayer().
 */
package listeners;

import android.view.View;

import cl.ned.firestream.presentation.view.activities.ExoPlayerActivity;

public final class FinishClickListener implements View.OnClickListener {
    public final ExoPlayerActivity activity;

    @Override
    public final void onClick(View view) {
        activity.finish();
    }

    public FinishClickListener(ExoPlayerActivity activity) {
        this.activity = activity;
    }
}
