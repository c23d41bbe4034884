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
    int companion = ProgramasFragment.Companion;
    y5.j_2.h(programasFragment, "this$0");
    AnimationForElementsUtils animationForElementsUtils = AnimationForElementsUtils.INSTANCE;
    // The binding is read when the task runs. It runs 100 ms after a retry click, so the button
    // animates before the 150 ms task hides it.
    MaterialButton materialButton = programasFragment.getBinding().noPodcastsProgramsButtonRetry;
    y5.j_2.g(materialButton, "binding.noPodcastsProgramsButtonRetry");
    animationForElementsUtils.addAnimationTobutton(materialButton, 200);
  }
}
