// Stand-in for play-services-ads' InterstitialAd (play-services-ads is not served): the loaded
// full-screen ad the app shows. The stand-in loaders never load one.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;

import androidx.annotation.NonNull;

public abstract class InterstitialAd {
    public abstract void show(@NonNull Activity activity);
}
