/*
 * Dialog button listener that opens a fixed URL with an ACTION_VIEW intent started from the
 * SplashActivity, whichever dialog button was pressed.
 */
package listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import cl.ned.firestream.presentation.view.activities.SplashActivity;

public final class OpenUrlDialogListener implements DialogInterface.OnClickListener {
    public final String url;

    public final SplashActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The system picks an app that handles the parsed URI; if none is installed, startActivity
        // throws ActivityNotFoundException.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        activity.startActivity(intent);
    }

    public OpenUrlDialogListener(String url, SplashActivity activity) {
        this.url = url;
        this.activity = activity;
    }
}
