// Stand-in for the Google TV ads library's ErrorMessageFragment (com.google.android.tv:tv-ads is
// not served): the screen shown when the ad information cannot be loaded. It shows nothing.
package com.google.android.tv.ads.controls;

import androidx.fragment.app.Fragment;

public final class ErrorMessageFragment extends Fragment {
}
