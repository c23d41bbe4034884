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
    // requireActivity throws IllegalStateException if the fragment is detached when this delayed
    // task runs. ProgramDetailBackPressRunnable checks for null instead.
    FragmentActivity requireActivity = programDetailFragment.requireActivity();
    programDetailFragment.loadProgramDetail(requireActivity);
  }
}
