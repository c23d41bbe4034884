package app.ui2;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import cl.ned.firestream.presentation.view.fragments.LatestNewsFragment;

public final class LatestNewsClickListener implements View.OnClickListener {
  public final LatestNewsFragment fragment;

  public LatestNewsClickListener(LatestNewsFragment latestNewsFragment) {
    this.fragment = latestNewsFragment;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    LatestNewsFragment latestNewsFragment = this.fragment;
    int companion = LatestNewsFragment.Companion;
    y5.j_2.h(latestNewsFragment, "this$0");
    // DualRetryRunnable kind 0 animates the retry button at 100 ms. The second task, kind 1,
    // follows at 150 ms. Both run on the main looper.
    new Handler(Looper.getMainLooper()).postDelayed(new DualRetryRunnable(latestNewsFragment, 0), 100);
    new Handler(Looper.getMainLooper()).postDelayed(new androidx.core.widget.a_2(latestNewsFragment, 1), 150);
  }
}
