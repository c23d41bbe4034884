/*
 * Delegates sharing to NewsWebViewFragment's companion helper; the clicked view is ignored.
 */
package app.ui2;

import android.view.View;

import cl.ned.firestream.presentation.view.fragments.NewsWebViewFragment;

public final class NewsShareClickListener implements View.OnClickListener {
  /**
   * Set once at construction, so every tap shares the same fragment.
   */
  public final NewsWebViewFragment fragment;

  public NewsShareClickListener(NewsWebViewFragment newsWebViewFragment) {
    this.fragment = newsWebViewFragment;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    // Passes the captured fragment to the fragment's companion shareNews.
    NewsWebViewFragment.NewsWebViewFragmentCompanion.shareNews(this.fragment);
  }
}
