// Stand-in for the Google TV ads library's WhyThisAdFragment (com.google.android.tv:tv-ads is not
// served): the "why this ad" screen. Its view is the image view a, into which the app's image
// callback puts the ad information image; the stand-in loads none itself.
package com.google.android.tv.ads.controls;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class WhyThisAdFragment extends Fragment {
    public ImageView a;

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        a = new ImageView(requireContext());
        return a;
    }
}
