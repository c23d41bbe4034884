package app.ui2;

import androidx.fragment.app.FragmentActivity;

import cl.ned.firestream.presentation.view.fragments.ProgramDetailFragment;

public final class BackPressRunnable implements Runnable {
  public final ProgramDetailFragment fragment;

  public BackPressRunnable(ProgramDetailFragment programDetailFragment) {
    this.fragment = programDetailFragment;
  }

  @Override // java.lang.Runnable
  public final void run() {
    ProgramDetailFragment programDetailFragment = this.fragment;
    int companion = ProgramDetailFragment.Companion;
    y5.j_2.h(programDetailFragment, "this$0");
    // getActivity is null once the fragment is detached, so a delayed run after that does nothing.
    FragmentActivity activity = programDetailFragment.getActivity();
    if (activity != null) {
      activity.onBackPressed();
    }
  }
}
