/*
 * Click listener whose only action is finishing the PlayerActivity it was built with; the clicked
 * view is not used.
 */
package listeners;

import android.view.View;

public final class CloseActivityClickListener implements View.OnClickListener {
    public final PlayerActivity activity;

    @Override
    public final void onClick(View view) {
        activity.finish();
    }

    public CloseActivityClickListener(PlayerActivity activity) {
        this.activity = activity;
    }
}
