/*
 * Animates the featured-programs retry button through the shared AnimationForElementsUtils
 * instance when run. FeaturedProgramsRetryClickListener posts it 100 ms after a tap, ahead of the
 * 150 ms reset and reload task.
 */
package app.ui2;

import cl.ned.firestream.presentation.view.fragments.FeaturedProgramsFragment;
import cl.ned.firestream.presentation.view.utils.AnimationForElementsUtils;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;

public final class FeaturedRetryAnimationRunnable implements Runnable {
  public final FeaturedProgramsFragment fragment;

  public FeaturedRetryAnimationRunnable(FeaturedProgramsFragment featuredProgramsFragment) {
    this.fragment = featuredProgramsFragment;
  }

  @Override // java.lang.Runnable
  public final void run() {
    FeaturedProgramsFragment featuredProgramsFragment = this.fragment;
    // A null captured fragment fails here with NullPointerException, because the constructor does
    // not check it.
    Intrinsics.checkNotNullParameter(featuredProgramsFragment, "this$0");
    AnimationForElementsUtils animationForElementsUtils = AnimationForElementsUtils.INSTANCE;
    MaterialButton materialButton = featuredProgramsFragment.getBinding().noProgramsButtonRetry;
    // Throws NullPointerException naming binding.noProgramsButtonRetry if the binding holds no
    // button, before any animation starts.
    Intrinsics.checkNotNullExpressionValue(materialButton, "binding.noProgramsButtonRetry");
    animationForElementsUtils.addAnimationTobutton(materialButton, 200);
  }
}
