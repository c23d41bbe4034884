/*
 * Stops the refresh indicator of the programs screen's swipeRefresh view by calling
 * setRefreshing(false) when the posted task runs.
 */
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
    programasFragment.getBinding().swipeRefresh.setRefreshing(false);
  }
}
