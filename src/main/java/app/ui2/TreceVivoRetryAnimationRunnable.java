/*
 * Animates the TreceVivoFragment secondary button by passing it to AnimationForElementsUtils with
 * 200. The binding is read when the task runs, not at construction.
 */
package app.ui2;

import cl.ned.firestream.presentation.view.fragments.TreceVivoFragment;
import cl.ned.firestream.presentation.view.utils.AnimationForElementsUtils;

import com.google.android.material.button.MaterialButton;

public final class TreceVivoRetryAnimationRunnable implements Runnable {
  public final TreceVivoFragment fragment;

  public TreceVivoRetryAnimationRunnable(TreceVivoFragment treceVivoFragment) {
    this.fragment = treceVivoFragment;
  }

  @Override // java.lang.Runnable
  public final void run() {
    TreceVivoFragment treceVivoFragment = this.fragment;
    AnimationForElementsUtils animationForElementsUtils = AnimationForElementsUtils.INSTANCE;
    // Runs 100 ms after a retry click, before the 150 ms task hides the button.
    MaterialButton materialButton = treceVivoFragment.getBinding().secondaryButton;
    // Uses the same 200 as the other retry animation tasks.
    animationForElementsUtils.addAnimationTobutton(materialButton, 200);
  }
}
