/*
 * Routes one click callback to two screens by the mode given at construction, and casts the
 * untyped target to match. Mode 0 animates the picture-in-picture icon, then enters
 * picture-in-picture when the platform allows it and otherwise exits the player. Any other mode
 * animates the fragment's primary button. Once a channel is listed, it also opens the player for
 * the first channel, passing that channel's details as intent extras.
 */
package listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import cl.ned.firestream.TreceNowApp;
import cl.ned.firestream.presentation.view.activities.ExoPlayerActivity;
import cl.ned.firestream.presentation.view.fragments.TreceVivoFragment;
import cl.ned.firestream.presentation.view.utils.AnimationForElementsUtils;
import cl.ned.firestream.presentation.view.viewModel.MultiSignalViewModel;
import cl.ned.firestreamtv.canal10.R;

/**
 * Mode 0 handles the player's picture-in-picture option; any other mode handles
 * the live button of {@link TreceVivoFragment}.
 */
public final class ModeClickListener implements View.OnClickListener {
    public final int mode;

    /**
     * Must be an ExoPlayerActivity when mode is 0 and a TreceVivoFragment otherwise; a mismatch
     * throws ClassCastException on the first click, not at construction.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                ExoPlayerActivity exoPlayerActivity = (ExoPlayerActivity) target;
                ImageView pipOption = (ImageView) exoPlayerActivity.findCachedViewById(R.id.pip_option);
                // The icon is animated before the branch is chosen, so the press gives feedback
                // even when the player just exits.
                AnimationForElementsUtils.INSTANCE.addAnimationToImageView(pipOption, 100L);
                // Picture-in-picture needs API 26 and device support
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        && exoPlayerActivity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
                    exoPlayerActivity.enterPipMode();
                } else {
                    // Without picture-in-picture support, the same button acts as a plain exit
                    // from the player.
                    exoPlayerActivity.exitPlayer();
                }
                return;
            }
            default:
                TreceVivoFragment treceVivoFragment = (TreceVivoFragment) target;
                Log.d("TreceVivoFragment", "Se ha clickeado el boton para in busca de la señal");
                AnimationForElementsUtils.INSTANCE.addAnimationTobutton(treceVivoFragment.getBinding().primaryButton, 200);
                // It plays the first listed channel; before any channel is listed it only animates.
                if (treceVivoFragment.getChannels().isEmpty()) {
                    return;
                }
                MultiSignalViewModel first = treceVivoFragment.getChannels().get(0);
                // requireActivity() throws IllegalStateException if the fragment is no longer
                // attached to an activity.
                Intent intent = TreceNowApp.PlayerIntentFactory.createPlayerIntent(treceVivoFragment.requireActivity(), treceVivoFragment.getContext());
                // If the player is already in the task, the activities above it are cleared instead
                // of stacking another copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The extras carry the channel name, its URL, a live flag that is always true on
                // this path, and the channel's blocked flag under "geo_blocked".
                intent.putExtra("nombreCanal", first.getName()).putExtra("liveCanal", true)
                        .putExtra("urlCanal", first.getUrl()).putExtra("geo_blocked", first.isBlocked());
                treceVivoFragment.startActivity(intent);
                return;
        }
    }

    public ModeClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
}
