/*
 * Clears the featured-programs empty state and asks the presenter to load the programs again.
 * FeaturedProgramsRetryClickListener posts this to the main looper 150 ms after a retry tap, so it
 * runs after the 100 ms button animation task. The presenter call needs the fragment's host
 * activity.
 */
package app.ui2;

import android.view.View;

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
    // Hidden, the empty-state views keep their layout space.
    featuredProgramsFragment.getBinding().noProgramsButtonRetry.setVisibility(View.INVISIBLE);
    featuredProgramsFragment.getBinding().noProgramsText.setVisibility(View.INVISIBLE);
    featuredProgramsFragment.getBinding().noProgramsImage.setVisibility(View.INVISIBLE);
    // Each retry loads the programs again through the presenter.
    FeaturedProgramsFragmentPresenter presenter = featuredProgramsFragment.getPresenter();
    // requireActivity throws IllegalStateException if the fragment has been detached by the time
    // this delayed task runs, and then no load starts.
    presenter.loadPrograms(featuredProgramsFragment.requireActivity());
  }
}
