package app.ui2;

import android.app.Activity;

import cl.ned.firestream.presentation.view.fragments.ProgramDetailFragment;

// Runs the posted task chosen by kind.
public final class ProgramDetailRetryRunnable implements Runnable {
  public final int kind;
  public final Object target;
  public final Object argument;

  public ProgramDetailRetryRunnable(Object target, Object p1, int kind) {
    this.kind = kind;
    this.target = target;
    this.argument = p1;
  }

  @Override // java.lang.Runnable
  public final void run() {
    // Kind 0 reloads program detail for the captured activity. The target and argument must match
    // its casts.
    switch (this.kind) {
      case 0:
        ProgramDetailFragment programDetailFragment = (ProgramDetailFragment) this.target;
        Activity activity = (Activity) this.argument;
        programDetailFragment.loadProgramDetail(activity);
        return;
    }
  }
}
