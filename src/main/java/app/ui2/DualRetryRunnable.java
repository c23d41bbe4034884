package app.ui2;

import cl.ned.firestream.presentation.view.fragments.LatestNewsFragment;
import cl.ned.firestream.presentation.view.utils.AnimationForElementsUtils;

import com.google.android.material.button.MaterialButton;

// Runs one of two posted tasks, chosen by kind.
public final class DualRetryRunnable implements Runnable {
  public final int kind;
  public final Object target;

  public DualRetryRunnable(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override // java.lang.Runnable
  public final void run() {
    // Kind 0 animates the LatestNewsFragment retry button, as the 100 ms task of
    // LatestNewsClickListener. Any other kind treats target as the component below. A target of
    // the wrong type fails its cast with ClassCastException.
    switch (this.kind) {
      case 0:
        LatestNewsFragment latestNewsFragment = (LatestNewsFragment) this.target;
        int companion = LatestNewsFragment.Companion;
        y5.j_2.h(latestNewsFragment, "this$0");
        AnimationForElementsUtils animationForElementsUtils = AnimationForElementsUtils.INSTANCE;
        MaterialButton materialButton = latestNewsFragment.getBinding().noPodcastsProgramsButtonRetry;
        y5.j_2.g(materialButton, "binding.noPodcastsProgramsButtonRetry");
        animationForElementsUtils.addAnimationTobutton(materialButton, 200);
        return;
      default:
        v2.p_2 component = (v2.p_2) this.target;
        component.G = true;
        component.D();
        return;
    }
  }
}
