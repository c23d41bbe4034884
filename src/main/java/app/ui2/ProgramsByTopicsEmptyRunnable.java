package app.ui2;

import cl.ned.firestream.presentation.view.fragments.ProgramsByTopicsFragment;
import cl.ned.firestream.presentation.view.presenter.ProgramsByTopicsFragmentPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class ProgramsByTopicsEmptyRunnable implements Runnable {
  public final ProgramsByTopicsFragment fragment;

  public ProgramsByTopicsEmptyRunnable(ProgramsByTopicsFragment programsByTopicsFragment) {
    this.fragment = programsByTopicsFragment;
  }

  @Override // java.lang.Runnable
  public final void run() {
    ProgramsByTopicsFragment programsByTopicsFragment = this.fragment;
    Intrinsics.checkNotNullParameter(programsByTopicsFragment, "this$0");
    // Visibility 4 is View.INVISIBLE, so the empty-state views keep their layout space while
    // hidden.
    programsByTopicsFragment.getBinding().retryButton.setVisibility(4);
    programsByTopicsFragment.getBinding().noProgramsTopicsText.setVisibility(4);
    programsByTopicsFragment.getBinding().noProgramsTopicsImage.setVisibility(4);
    // Each retry starts the chain again with a new PodcastsObserver on the chapters use case.
    ProgramsByTopicsFragmentPresenter presenter = programsByTopicsFragment.getPresenter();
    presenter.getChapterUseCase().execute(presenter.new PodcastsObserver());
  }
}
