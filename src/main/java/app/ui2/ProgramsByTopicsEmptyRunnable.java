package app.ui2;

import cl.ned.firestream.presentation.view.fragments.ProgramsByTopicsFragment;
import cl.ned.firestream.presentation.view.presenter.ProgramsByTopicsFragmentPresenter;

public final class ProgramsByTopicsEmptyRunnable implements Runnable {
  public final ProgramsByTopicsFragment fragment;

  public ProgramsByTopicsEmptyRunnable(ProgramsByTopicsFragment programsByTopicsFragment) {
    this.fragment = programsByTopicsFragment;
  }

  @Override // java.lang.Runnable
  public final void run() {
    ProgramsByTopicsFragment programsByTopicsFragment = this.fragment;
    int companion = ProgramsByTopicsFragment.Companion;
    y5.j_2.h(programsByTopicsFragment, "this$0");
    // Visibility 4 is View.INVISIBLE, so the empty-state views keep their layout space while
    // hidden.
    programsByTopicsFragment.getBinding().noProgramsTopicsButtonRetry.setVisibility(4);
    programsByTopicsFragment.getBinding().noProgramsTopicsText.setVisibility(4);
    programsByTopicsFragment.getBinding().noProgramsTopicsImage.setVisibility(4);
    // Each retry hands a new ProgramsObserver to the programs use case.
    ProgramsByTopicsFragmentPresenter presenter = programsByTopicsFragment.getPresenter();
    presenter.programsUseCase.execute(presenter.new ProgramsObserver());
  }
}
