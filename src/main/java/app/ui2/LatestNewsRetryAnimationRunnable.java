package app.ui2;

import cl.ned.firestream.presentation.view.fragments.LatestNewsFragment;
import cl.ned.firestream.presentation.view.utils.AnimationForElementsUtils;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;

// Runs the posted task of kind 0; other kinds do nothing.
public final class LatestNewsRetryAnimationRunnable implements Runnable {
  public final int kind;
  public final Object target;

  public LatestNewsRetryAnimationRunnable(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override // java.lang.Runnable
  public final void run() {
    // Kind 0 animates the LatestNewsFragment retry button, as the 100 ms task of
    // LatestNewsRetryClickListener. Any other kind does nothing.
    switch (this.kind) {
      case 0:
        LatestNewsFragment latestNewsFragment = (LatestNewsFragment) this.target;
        Intrinsics.checkNotNullParameter(latestNewsFragment, "this$0");
        AnimationForElementsUtils animationForElementsUtils = AnimationForElementsUtils.INSTANCE;
        MaterialButton materialButton = latestNewsFragment.getBinding().actionButton;
        Intrinsics.checkNotNullExpressionValue(materialButton, "binding.actionButton");
        animationForElementsUtils.addAnimationTobutton(materialButton, 200);
        return;
      default:
        return;
    }
  }
}
