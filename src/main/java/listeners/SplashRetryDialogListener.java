/*
 * Dialog button listener that calls retry() on the SplashActivity it holds, doing the same thing
 * for every button index it receives.
 */
package listeners;

import android.content.DialogInterface;

import cl.ned.firestream.presentation.view.activities.SplashActivity;

public final class SplashRetryDialogListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        activity.retry();
    }

    public SplashRetryDialogListener(SplashActivity activity) {
        this.activity = activity;
    }
}
