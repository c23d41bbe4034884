/*
 * Finishes the host activity of the why-this-ad fragment once the animation it is attached to has
 * ended.
 */
package ads.controls.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.tv.ads.controls.WhyThisAdFragment;

public final class WhyThisAdFragmentAnimationEndListener extends AnimatorListenerAdapter {
    public final WhyThisAdFragment fragment;
    public WhyThisAdFragmentAnimationEndListener(WhyThisAdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // requireActivity throws IllegalStateException if the fragment has already been detached
        // when the animation finishes.
        this.fragment.requireActivity().finish();
    }
}
