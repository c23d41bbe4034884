/*
 * Finishes the host activity of the error message fragment once an animation it listens to has
 * ended.
 */
package ads.controls.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.tv.ads.controls.ErrorMessageFragment;

public final class ErrorFragmentAnimationEndListener extends AnimatorListenerAdapter {
    public final ErrorMessageFragment fragment;
    public ErrorFragmentAnimationEndListener(ErrorMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the animation ends.
        fragment.requireActivity().finish();
    }
}
