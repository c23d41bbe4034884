/*
 * Triggers the host activity's back handling for a ProgramDetailFragment when run. If the fragment
 * is detached by then, getActivity returns null and nothing happens.
 */
package app.ui2;

import androidx.fragment.app.FragmentActivity;

import cl.ned.firestream.presentation.view.fragments.ProgramDetailFragment;

public final class ProgramDetailBackPressRunnable implements Runnable {
  public final ProgramDetailFragment fragment;

  public ProgramDetailBackPressRunnable(ProgramDetailFragment programDetailFragment) {
    this.fragment = programDetailFragment;
  }

  @Override // java.lang.Runnable
  public final void run() {
    ProgramDetailFragment programDetailFragment = this.fragment;
    FragmentActivity activity = programDetailFragment.getActivity();
    if (activity != null) {
      activity.onBackPressed();
    }
  }
}
