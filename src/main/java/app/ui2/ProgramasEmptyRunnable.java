package app.ui2;

import androidx.fragment.app.FragmentActivity;

import cl.ned.firestream.presentation.view.fragments.ProgramasFragment;
import cl.ned.firestream.presentation.view.presenter.ProgramasFragmentPresenter;

public final class ProgramasEmptyRunnable implements Runnable {
  public final ProgramasFragment fragment;

  public ProgramasEmptyRunnable(ProgramasFragment programasFragment) {
    this.fragment = programasFragment;
  }

  @Override // java.lang.Runnable
  public final void run() {
    ProgramasFragment programasFragment = this.fragment;
    // Visibility 4 is View.INVISIBLE, so these views keep their space while loading starts.
    programasFragment.getBinding().retryButton.setVisibility(4);
    programasFragment.getBinding().noPodcastsText.setVisibility(4);
    programasFragment.getBinding().noPodcastsImage.setVisibility(4);
    ProgramasFragmentPresenter presenter = programasFragment.getPresenter();
    // Loading needs the fragment's host activity.
    FragmentActivity fragmentActivity = programasFragment.requireActivity();
    presenter.loadPrograms(fragmentActivity);
  }
}
