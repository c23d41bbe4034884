package ads.controls.listeners;

import android.animation.AnimatorSet;
import android.view.View;

import com.google.android.tv.ads.controls.ErrorMessageFragment;

/**
 * Click handler that only starts the AnimatorSet passed in; what follows depends on that set's
 * listeners.
 */
public final class ErrorAnimatorClickListener implements View.OnClickListener {
    public final AnimatorSet animator;
    public ErrorAnimatorClickListener(AnimatorSet animator) {
        this.animator = animator;
    }

    @Override
    public final void onClick(View v) {
        int i = ErrorMessageFragment.c;
        animator.start();
    }
}
