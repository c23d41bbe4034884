/*
 * Handles a retry tap on the programs screen by posting two tasks to the main looper: the button
 * animation after 100 ms, then the empty-state reset with program reload after 150 ms.
 */
package app.ui2;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import cl.ned.firestream.presentation.view.fragments.ProgramasFragment;

public final class ProgramasRetryClickListener implements View.OnClickListener {
  public final ProgramasFragment fragment;

  public ProgramasRetryClickListener(ProgramasFragment programasFragment) {
    this.fragment = programasFragment;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    ProgramasFragment programasFragment = this.fragment;
    // Both handlers use the main looper, so the shorter delay runs first. Every tap queues both
    // tasks again.
    new Handler(Looper.getMainLooper()).postDelayed(new ProgramasRetryAnimationRunnable(programasFragment), 100);
    new Handler(Looper.getMainLooper()).postDelayed(new ProgramasEmptyRunnable(programasFragment), 150);
  }
}
