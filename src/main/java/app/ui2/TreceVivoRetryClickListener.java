/*
 * Handles a retry tap on a TreceVivoFragment by posting two tasks to the main looper: a
 * TreceVivoRetryAnimationRunnable after 100 ms, then TreceVivoEmptyRunnable after 150 ms.
 */
package app.ui2;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import cl.ned.firestream.presentation.view.fragments.TreceVivoFragment;

public final class TreceVivoRetryClickListener implements View.OnClickListener {
  public final TreceVivoFragment fragment;

  public TreceVivoRetryClickListener(TreceVivoFragment treceVivoFragment) {
    this.fragment = treceVivoFragment;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    TreceVivoFragment treceVivoFragment = this.fragment;
    new Handler(Looper.getMainLooper()).postDelayed(new TreceVivoRetryAnimationRunnable(treceVivoFragment), 100);
    // The shared main looper runs the shorter delay first, so the animation precedes the reload.
    // Repeated taps queue repeated loadChannels calls.
    new Handler(Looper.getMainLooper()).postDelayed(new TreceVivoEmptyRunnable(treceVivoFragment), 150);
  }
}
