package app.ui2;

import cl.ned.firestream.presentation.view.fragments.FeaturedProgramsFragment;
import cl.ned.firestream.presentation.view.presenter.FeaturedProgramsFragmentPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class FeaturedProgramsEmptyRunnable implements Runnable {
  public final FeaturedProgramsFragment fragment;

  public FeaturedProgramsEmptyRunnable(FeaturedProgramsFragment featuredProgramsFragment) {
    this.fragment = featuredProgramsFragment;
  }

  @Override // java.lang.Runnable
  public final void run() {
    FeaturedProgramsFragment featuredProgramsFragment = this.fragment;
    Intrinsics.checkNotNullParameter(featuredProgramsFragment, "this$0");
    // Visibility 4 is View.INVISIBLE, so the empty-state views keep their layout space while
    // hidden.
    featuredProgramsFragment.getBinding().noProgramsButtonRetry.setVisibility(4);
    featuredProgramsFragment.getBinding().noProgramsText.setVisibility(4);
    featuredProgramsFragment.getBinding().noProgramsImage.setVisibility(4);
    // Each retry loads the programs again through the presenter.
    FeaturedProgramsFragmentPresenter presenter = featuredProgramsFragment.getPresenter();
    presenter.loadPrograms(featuredProgramsFragment.requireActivity());
  }
}
