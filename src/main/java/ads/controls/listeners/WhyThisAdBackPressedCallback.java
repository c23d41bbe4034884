/*
 * Intercepts back presses and starts the supplied AnimatorSet instead of letting the default back
 * navigation happen.
 */
package ads.controls.listeners;

import android.animation.AnimatorSet;

import androidx.activity.OnBackPressedCallback;

public final class WhyThisAdBackPressedCallback extends OnBackPressedCallback {
    public final AnimatorSet animator;
    public WhyThisAdBackPressedCallback(AnimatorSet animator) {
        // The callback is enabled from construction, so once registered it receives every back
        // press until disabled.
        super(true);
        this.animator = animator;
    }

    @Override
    public final void handleOnBackPressed() {
        this.animator.start();
    }
}
