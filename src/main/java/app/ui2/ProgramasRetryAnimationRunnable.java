/*
 * Animates the programs screen's retry button through the shared AnimationForElementsUtils
 * instance. ProgramasRetryClickListener posts it 100 ms after a tap, so it runs before the 150 ms
 * empty-state reset and reload.
 */
package app.ui2;

import cl.ned.firestream.presentation.view.fragments.ProgramasFragment;
import cl.ned.firestream.presentation.view.utils.AnimationForElementsUtils;

import com.google.android.material.button.MaterialButton;

public final class ProgramasRetryAnimationRunnable implements Runnable {
  public final ProgramasFragment fragment;

  public ProgramasRetryAnimationRunnable(ProgramasFragment programasFragment) {
    this.fragment = programasFragment;
  }

  @Override // java.lang.Runnable
  public final void run() {
    ProgramasFragment programasFragment = this.fragment;
    AnimationForElementsUtils animationForElementsUtils = AnimationForElementsUtils.INSTANCE;
    MaterialButton materialButton = programasFragment.getBinding().retryButton;
    animationForElementsUtils.addAnimationTobutton(materialButton, 200);
  }
}
