/*
 * Second step of a latest-news retry, which LatestNewsRetryClickListener posts 150 ms after the
 * click, following the button animation step. It resets the fragment's empty-state views and
 * starts a fresh load through the fragment's presenter.
 */
package app.ui2;

import android.view.View;

import cl.ned.firestream.presentation.view.fragments.LatestNewsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LatestNewsEmptyRunnable implements Runnable {
  public final LatestNewsFragment fragment;

  public LatestNewsEmptyRunnable(LatestNewsFragment latestNewsFragment) {
    this.fragment = latestNewsFragment;
  }

  @Override // java.lang.Runnable
  public final void run() {
    LatestNewsFragment latestNewsFragment = this.fragment;
    // Fails fast when the captured fragment is null.
    Intrinsics.checkNotNullParameter(latestNewsFragment, "this$0");
    // The retry views hide and the spinner shows until the news arrive again.
    latestNewsFragment.getBinding().actionButton.setVisibility(View.INVISIBLE);
    latestNewsFragment.getBinding().titleText.setVisibility(View.INVISIBLE);
    latestNewsFragment.getBinding().image.setVisibility(View.INVISIBLE);
    latestNewsFragment.getBinding().progressBar.setVisibility(View.VISIBLE);
    // requireActivity throws IllegalStateException if the fragment is no longer attached when this
    // delayed task runs.
    latestNewsFragment.getPresenter().loadLatestNews(latestNewsFragment.requireActivity());
  }
}
