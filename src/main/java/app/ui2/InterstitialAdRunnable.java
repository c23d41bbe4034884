/*
 * Shows a NewsWebViewFragment's interstitial ad when the posted task runs. The ad is shown only if
 * the fragment's interstitialAd field is set and the fragment's lifecycle is at least RESUMED. A
 * missing ad is logged and a non-resumed fragment is skipped silently.
 */
package app.ui2;

import android.util.Log;

import androidx.lifecycle.Lifecycle;

import cl.ned.firestream.presentation.view.fragments.NewsWebViewFragment;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.internal.Intrinsics;

// Runs the posted task of kind 0; other kinds do nothing.
public final class InterstitialAdRunnable implements Runnable {
  public final int kind;
  public final Object target;

  public InterstitialAdRunnable(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override // java.lang.Runnable
  public final void run() {
    switch (this.kind) {
      case 0:
        NewsWebViewFragment newsWebViewFragment = (NewsWebViewFragment) this.target;
        Intrinsics.checkNotNullParameter(newsWebViewFragment, "this$0");
        InterstitialAd interstitialAd = newsWebViewFragment.interstitialAd;
        if (interstitialAd != null) {
          // An ad that is ready while the fragment is paused or stopped is not shown, and nothing
          // here posts a later retry.
          if (newsWebViewFragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            InterstitialAd interstitialAd2 = newsWebViewFragment.interstitialAd;
            // The field is read again and checked before show, so a value cleared between the two
            // reads is not used.
            if (interstitialAd2 != null) {
              interstitialAd2.show(newsWebViewFragment.requireActivity());
              return;
            }
            return;
          }
          return;
        }
        // Reached only when the ad field was null at the first check.
        Log.d("TAG", "The interstitial ad wasn't ready yet.");
        return;
      default:
        return;
    }
  }
}
