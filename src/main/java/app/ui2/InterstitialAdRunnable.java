package app.ui2;

import android.util.Log;

import androidx.lifecycle.Lifecycle;

import cl.ned.firestream.presentation.view.fragments.NewsWebViewFragment;

import com.google.android.gms.ads.interstitial.InterstitialAd;

// Runs one of two posted tasks, chosen by kind.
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
        NewsWebViewFragment.Companion companion = NewsWebViewFragment.Companion;
        y5.j_2.h(newsWebViewFragment, "this$0");
        InterstitialAd interstitialAd = newsWebViewFragment.interstitialAd;
        if (interstitialAd != null) {
          // The ad is shown only while the fragment is at least RESUMED. Otherwise this run drops
          // it silently and nothing retries.
          if (newsWebViewFragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            InterstitialAd interstitialAd2 = newsWebViewFragment.interstitialAd;
            if (interstitialAd2 != null) {
              interstitialAd2.show(newsWebViewFragment.requireActivity());
              return;
            }
            return;
          }
          return;
        }
        // This logs only when no ad is loaded. A loaded ad skipped because of lifecycle logs
        // nothing.
        Log.d("TAG", "The interstitial ad wasn't ready yet.");
        return;
      default:
        com.google.android.exoplayer2.source.rtsp.f_2.a((com.google.android.exoplayer2.source.rtsp.f_2) this.target);
        return;
    }
  }
}
