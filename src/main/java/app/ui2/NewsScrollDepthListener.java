/*
 * Reports as analytics events how far a news page has been scrolled, and reacts to each scroll
 * change of the fragment's scrollManager container. It turns the scroll offset into a whole-number
 * percent. At exactly 25, 50 or 75 it sends a news_scroll_depth event through the hosting
 * HomeActivity. The fragment's scrolled25, scrolled50 and scrolled75 flags hold which thresholds
 * were already reported, so they persist across calls for the life of the fragment.
 */
package app.ui2;

import android.util.Log;
import android.view.ViewTreeObserver;

import cl.ned.firestream.presentation.view.activities.HomeActivity;
import cl.ned.firestream.presentation.view.fragments.NewsWebViewFragment;

import kotlin.jvm.internal.Intrinsics;

public final class NewsScrollDepthListener implements ViewTreeObserver.OnScrollChangedListener {
  public final NewsWebViewFragment fragment;

  public NewsScrollDepthListener(NewsWebViewFragment newsWebViewFragment) {
    this.fragment = newsWebViewFragment;
  }

  @Override // android.view.ViewTreeObserver.OnScrollChangedListener
  public final void onScrollChanged() {
    NewsWebViewFragment newsWebViewFragment = this.fragment;
    Intrinsics.checkNotNullParameter(newsWebViewFragment, "this$0");
    // The scrollable range is the first child's bottom minus the container's visible height, for
    // example 3000 - 1000 = 2000.
    int bottom = newsWebViewFragment.getBinding().scrollManager.getChildAt(0).getBottom() - newsWebViewFragment.getBinding().scrollManager.getHeight();
    // Multiplying by 100 before the division lets integer division give a percent: a scrollY of
    // 500 gives 50000 / 2000 = 25.
    int scrollY = newsWebViewFragment.getBinding().scrollManager.getScrollY() * 100;
    // A zero range is skipped, which avoids dividing by zero, and nothing is reported.
    if (bottom != 0) {
      // Scroll depth in percent; each of 25, 50 and 75 is reported once.
      int i = scrollY / bottom;
      // Only exact values count, so a fast scroll that jumps from 24 to 26 percent never reports
      // 25.
      if (i == 25) {
        if (!newsWebViewFragment.scrolled25) {
          Log.d("scrollview", "scroll Percent Y: " + i);
          // The event label joins the percent and the program type with a comma, such as "25,"
          // followed by the type.
          String sb2 = "25," + newsWebViewFragment.getProgramDetail().getType();
          // The cast throws ClassCastException if the host is not a HomeActivity. A null activity
          // skips the event, but the flag is still set below, so that threshold is never sent.
          HomeActivity homeActivity = (HomeActivity) newsWebViewFragment.getActivity();
          if (homeActivity != null) {
            homeActivity.trackEvent("news_scroll_depth", newsWebViewFragment.getProgramDetail().getName(), sb2, newsWebViewFragment.getProgramDetail());
          }
          newsWebViewFragment.scrolled25 = true;
          return;
        }
        return;
      } else if (i != 50) {
        if (i == 75 && !newsWebViewFragment.scrolled75) {
          String sb4 = "75," + newsWebViewFragment.getProgramDetail().getType();
          Log.d("scrollview", "scroll Percent Y: " + i);
          HomeActivity homeActivity3 = (HomeActivity) newsWebViewFragment.getActivity();
          if (homeActivity3 != null) {
            homeActivity3.trackEvent("news_scroll_depth", newsWebViewFragment.getProgramDetail().getName(), sb4, newsWebViewFragment.getProgramDetail());
          }
          newsWebViewFragment.scrolled75 = true;
          return;
        }
        return;
      } else if (!newsWebViewFragment.scrolled50) {
        Log.d("scrollview", "scroll Percent Y: " + i);
        String sb6 = "50," + newsWebViewFragment.getProgramDetail().getType();
        HomeActivity homeActivity2 = (HomeActivity) newsWebViewFragment.getActivity();
        if (homeActivity2 != null) {
          homeActivity2.trackEvent("news_scroll_depth", newsWebViewFragment.getProgramDetail().getName(), sb6, newsWebViewFragment.getProgramDetail());
        }
        newsWebViewFragment.scrolled50 = true;
      }
    }
  }
}
