package app.ui2;

import android.view.View;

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
    // Hidden, the empty-state views keep their layout space.
    programsByTopicsFragment.getBinding().retryButton.setVisibility(View.INVISIBLE);
    programsByTopicsFragment.getBinding().noProgramsTopicsText.setVisibility(View.INVISIBLE);
    programsByTopicsFragment.getBinding().noProgramsTopicsImage.setVisibility(View.INVISIBLE);
    // Each retry starts the chain again with a new PodcastsObserver on the chapters use case.
    ProgramsByTopicsFragmentPresenter presenter = programsByTopicsFragment.getPresenter();
    presenter.getChapterUseCase().execute(presenter.new PodcastsObserver());
  }
}
