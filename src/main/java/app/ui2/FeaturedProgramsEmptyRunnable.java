package app.ui2;

import cl.ned.firestream.presentation.view.fragments.FeaturedProgramsFragment;
import cl.ned.firestream.presentation.view.presenter.FeaturedProgramsFragmentPresenter;

public final class FeaturedProgramsEmptyRunnable implements Runnable {
  public final FeaturedProgramsFragment fragment;

  public FeaturedProgramsEmptyRunnable(FeaturedProgramsFragment featuredProgramsFragment) {
    this.fragment = featuredProgramsFragment;
  }

  @Override // java.lang.Runnable
  public final void run() {
    FeaturedProgramsFragment featuredProgramsFragment = this.fragment;
    int companion = FeaturedProgramsFragment.Companion;
    y5.j_2.h(featuredProgramsFragment, "this$0");
    // Visibility 4 is View.INVISIBLE, so the empty-state views keep their layout space while
    // hidden.
    featuredProgramsFragment.getBinding().noProgramsButtonRetry.setVisibility(4);
    featuredProgramsFragment.getBinding().noProgramsText.setVisibility(4);
    featuredProgramsFragment.getBinding().noProgramsImage.setVisibility(4);
    // Each retry hands a new ProgramsObserver to the programs use case.
    FeaturedProgramsFragmentPresenter presenter = featuredProgramsFragment.getPresenter();
    presenter.programsUseCase.execute(presenter.new ProgramsObserver());
  }
}
