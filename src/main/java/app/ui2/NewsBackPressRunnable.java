/*
 * Runnable that asks the fragment's host activity to handle a back press.
 */
package app.ui2;

import androidx.fragment.app.FragmentActivity;

import cl.ned.firestream.presentation.view.fragments.NewsWebViewFragment;

import kotlin.jvm.internal.Intrinsics;

public final class NewsBackPressRunnable implements Runnable {
  public final NewsWebViewFragment fragment;

  public NewsBackPressRunnable(NewsWebViewFragment newsWebViewFragment) {
    this.fragment = newsWebViewFragment;
  }

  @Override // java.lang.Runnable
  public final void run() {
    NewsWebViewFragment newsWebViewFragment = this.fragment;
    // Throws when the fragment is null, before any activity lookup.
    Intrinsics.checkNotNullParameter(newsWebViewFragment, "this$0");
    FragmentActivity activity = newsWebViewFragment.getActivity();
    // getActivity is null once the fragment is detached, and then the back press is skipped.
    if (activity != null) {
      activity.onBackPressed();
    }
  }
}
