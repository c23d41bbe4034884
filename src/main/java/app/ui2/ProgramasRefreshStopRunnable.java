package app.ui2;

import cl.ned.firestream.presentation.view.fragments.ProgramasFragment;

public final class ProgramasRefreshStopRunnable implements Runnable {
  public final ProgramasFragment fragment;

  public ProgramasRefreshStopRunnable(ProgramasFragment programasFragment) {
    this.fragment = programasFragment;
  }

  @Override // java.lang.Runnable
  public final void run() {
    ProgramasFragment programasFragment = this.fragment;
    int companion = ProgramasFragment.Companion;
    y5.j_2.h(programasFragment, "this$0");
    // Stops the pull-to-refresh indicator. This touches views, so it must run on the main thread.
    programasFragment.getBinding().swipeRefreshLayout.setRefreshing(false);
  }
}
