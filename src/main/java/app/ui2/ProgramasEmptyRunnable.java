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
    int companion = ProgramasFragment.Companion;
    y5.j_2.h(programasFragment, "this$0");
    // Visibility 4 is View.INVISIBLE, so these views keep their space while loading starts.
    programasFragment.getBinding().noPodcastsProgramsButtonRetry.setVisibility(4);
    programasFragment.getBinding().noPodcastsProgramsText.setVisibility(4);
    programasFragment.getBinding().noPodcastsProgramsImage.setVisibility(4);
    ProgramasFragmentPresenter presenter = programasFragment.getPresenter();
    // Loading uses the fragment's stored activity field, not getActivity.
    FragmentActivity fragmentActivity = programasFragment.activity;
    y5.j_2.e(fragmentActivity);
    presenter.loadPrograms(fragmentActivity);
  }
}
