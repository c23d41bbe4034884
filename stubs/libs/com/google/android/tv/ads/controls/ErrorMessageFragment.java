// Stand-in for the Google TV ads library's ErrorMessageFragment (com.google.android.tv:tv-ads is
// not served): the screen shown when the ad information cannot be loaded. It shows nothing.
// c is the static the app's click listener reads to make sure this class is initialised.
package com.google.android.tv.ads.controls;

import androidx.fragment.app.Fragment;

public final class ErrorMessageFragment extends Fragment {
    public static int c;
}
