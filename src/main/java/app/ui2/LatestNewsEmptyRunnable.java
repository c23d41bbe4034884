package app.ui2;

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
    Intrinsics.checkNotNullParameter(latestNewsFragment, "this$0");
    // Visibility 4 is View.INVISIBLE and 0 is View.VISIBLE: the retry views hide and the spinner
    // shows until the news arrive again.
    latestNewsFragment.getBinding().actionButton.setVisibility(4);
    latestNewsFragment.getBinding().titleText.setVisibility(4);
    latestNewsFragment.getBinding().image.setVisibility(4);
    latestNewsFragment.getBinding().progressBar.setVisibility(0);
    latestNewsFragment.getPresenter().loadLatestNews(latestNewsFragment.requireActivity());
  }
}
