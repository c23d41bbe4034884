/*
 * Starts the supplied AnimatorSet each time the view it is attached to is clicked, ignoring which
 * view was clicked.
 */
package ads.controls.listeners;

import android.animation.AnimatorSet;
import android.view.View;

/**
 * On the error screen, this class and the matching back-press callback both start the same kind of
 * exit animator.
 */
public final class ErrorAnimatorClickListener implements View.OnClickListener {
    public final AnimatorSet animator;
    public ErrorAnimatorClickListener(AnimatorSet animator) {
        this.animator = animator;
    }

    @Override
    public final void onClick(View v) {
        animator.start();
    }
}
