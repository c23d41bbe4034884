package app.ui2;

import androidx.fragment.app.FragmentActivity;

import cl.ned.firestream.presentation.view.fragments.ProgramDetailFragment;

public final class ProgramDetailLoadRunnable implements Runnable {
  public final ProgramDetailFragment fragment;

  public ProgramDetailLoadRunnable(ProgramDetailFragment programDetailFragment) {
    this.fragment = programDetailFragment;
  }

  @Override // java.lang.Runnable
  public final void run() {
    ProgramDetailFragment programDetailFragment = this.fragment;
    int companion = ProgramDetailFragment.Companion;
    y5.j_2.h(programDetailFragment, "this$0");
    // requireActivity throws IllegalStateException if the fragment is detached when this delayed
    // task runs. BackPressRunnable checks for null instead.
    FragmentActivity requireActivity = programDetailFragment.requireActivity();
    y5.j_2.g(requireActivity, "this.requireActivity()");
    programDetailFragment.loadProgramDetail(requireActivity);
  }
}
