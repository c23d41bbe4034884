/*
 * Animates the programs-by-topics retry button through the shared AnimationForElementsUtils
 * instance when the posted task runs. It touches only the button and starts no loading.
 */
package app.ui2;

import cl.ned.firestream.presentation.view.fragments.ProgramsByTopicsFragment;
import cl.ned.firestream.presentation.view.utils.AnimationForElementsUtils;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;

public final class ProgramsByTopicsRetryRunnable implements Runnable {
  public final ProgramsByTopicsFragment fragment;

  public ProgramsByTopicsRetryRunnable(ProgramsByTopicsFragment programsByTopicsFragment) {
    this.fragment = programsByTopicsFragment;
  }

  @Override // java.lang.Runnable
  public final void run() {
    ProgramsByTopicsFragment programsByTopicsFragment = this.fragment;
    // A null captured fragment fails here with NullPointerException, because the constructor does
    // not check it.
    Intrinsics.checkNotNullParameter(programsByTopicsFragment, "this$0");
    AnimationForElementsUtils animationForElementsUtils = AnimationForElementsUtils.INSTANCE;
    MaterialButton materialButton = programsByTopicsFragment.getBinding().retryButton;
    // Throws NullPointerException naming binding.retryButton if the binding holds no button,
    // before the animation call.
    Intrinsics.checkNotNullExpressionValue(materialButton, "binding.retryButton");
    animationForElementsUtils.addAnimationTobutton(materialButton, 200);
  }
}
