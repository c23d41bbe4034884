/*
 * Handles a tap on a NewsWebViewFragment's back button by animating the button and then posting a
 * NewsBackPressRunnable 130 ms later. The button is looked up in the fragment's viewCache map,
 * keyed by view id. On the first miss it is found in the fragment's view and stored in the map.
 */
package app.ui2;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import cl.ned.firestream.presentation.view.fragments.NewsWebViewFragment;
import cl.ned.firestream.presentation.view.utils.AnimationForElementsUtils;
import cl.ned.firestreamtv.canal10.R;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class NewsWebViewBackClickListener implements View.OnClickListener {
  public final NewsWebViewFragment fragment;

  public NewsWebViewBackClickListener(NewsWebViewFragment newsWebViewFragment) {
    this.fragment = newsWebViewFragment;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    NewsWebViewFragment newsWebViewFragment = this.fragment;
    Intrinsics.checkNotNullParameter(newsWebViewFragment, "this$0");
    AnimationForElementsUtils animationForElementsUtils = AnimationForElementsUtils.INSTANCE;
    LinkedHashMap linkedHashMap = newsWebViewFragment.viewCache;
    Integer valueOf = Integer.valueOf(R.id.button_back);
    // Look up the back button in the view cache, filling it on a miss.
    View cachedView = (View) linkedHashMap.get(valueOf);
    if (cachedView == null) {
      // With no fragment view or no view with this id, cachedView stays null, and the check below
      // throws NullPointerException naming button_back.
      View view2 = newsWebViewFragment.getView();
      if (view2 != null) {
        cachedView = view2.findViewById(R.id.button_back);
        if (cachedView != null) {
          // Storing the found view lets later clicks skip findViewById.
          linkedHashMap.put(valueOf, cachedView);
        } else {
          cachedView = null;
        }
      } else {
        cachedView = null;
      }
    }
    ImageView imageView = (ImageView) cachedView;
    Intrinsics.checkNotNullExpressionValue(imageView, "button_back");
    animationForElementsUtils.addAnimationToImageView(imageView, 100);
    // A Handler made without a looper binds to the calling thread's looper. Click callbacks run on
    // the main thread, so the back-press task runs there after the 130 ms delay.
    new Handler().postDelayed(new NewsBackPressRunnable(newsWebViewFragment), 130);
  }
}
