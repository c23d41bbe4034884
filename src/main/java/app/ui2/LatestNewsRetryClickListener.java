/*
 * Handles a tap on the latest-news retry button by scheduling two main-thread steps on the
 * fragment: a button animation, then the reset and reload. Because of this order, the animation
 * starts before the button is made invisible. The clicked view is not used.
 */
package app.ui2;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import cl.ned.firestream.presentation.view.fragments.LatestNewsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LatestNewsRetryClickListener implements View.OnClickListener {
  public final LatestNewsFragment fragment;

  public LatestNewsRetryClickListener(LatestNewsFragment latestNewsFragment) {
    this.fragment = latestNewsFragment;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    LatestNewsFragment latestNewsFragment = this.fragment;
    Intrinsics.checkNotNullParameter(latestNewsFragment, "this$0");
    // LatestNewsRetryAnimationRunnable animates the retry button at 100 ms; the reload at 150 ms.
    // Both run on the main looper.
    new Handler(Looper.getMainLooper()).postDelayed(new LatestNewsRetryAnimationRunnable(latestNewsFragment, 0), 100);
    // Each click posts a new pair, so repeated taps queue repeated reloads.
    new Handler(Looper.getMainLooper()).postDelayed(new LatestNewsEmptyRunnable(latestNewsFragment), 150);
  }
}
