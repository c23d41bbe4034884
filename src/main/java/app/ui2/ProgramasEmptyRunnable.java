/*
 * Resets the programs screen from its empty state and reloads programs through the presenter.
 * ProgramasRetryClickListener posts this task to the main looper 150 ms after a retry tap, so it
 * runs after the 100 ms retry-button animation.
 */
package app.ui2;

import android.view.View;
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
    // Hidden, these views keep their space while loading starts.
    programasFragment.getBinding().retryButton.setVisibility(View.INVISIBLE);
    programasFragment.getBinding().noPodcastsText.setVisibility(View.INVISIBLE);
    programasFragment.getBinding().noPodcastsImage.setVisibility(View.INVISIBLE);
    ProgramasFragmentPresenter presenter = programasFragment.getPresenter();
    // Loading needs the fragment's host activity.
    FragmentActivity fragmentActivity = programasFragment.requireActivity();
    presenter.loadPrograms(fragmentActivity);
  }
}
