package ads.controls.listeners;

import android.animation.AnimatorSet;

import androidx.activity.OnBackPressedCallback;

/**
 * Intercepts back presses and starts the supplied AnimatorSet instead of the default back
 * navigation.
 */
public final class ErrorBackPressedCallback extends OnBackPressedCallback {
    public final AnimatorSet animator;
    public ErrorBackPressedCallback(AnimatorSet animator) {
        // Passing true enables the callback from construction, so it takes effect as soon as it is
        // registered.
        super(true);
        this.animator = animator;
    }

    @Override
    public final void handleOnBackPressed() {
        animator.start();
    }
}
