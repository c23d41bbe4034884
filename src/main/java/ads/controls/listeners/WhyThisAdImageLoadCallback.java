/*
 * Acts as the Glide target for the why-this-ad image. A successful load is shown through the
 * fragment. A failed load swaps the activity's content area for an ErrorMessageFragment through
 * the parent fragment manager. Clearing the request puts the placeholder back in the same spot.
 */
package ads.controls.listeners;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

import com.google.android.tv.ads.controls.ErrorMessageFragment;
import com.google.android.tv.ads.controls.WhyThisAdFragment;

public final class WhyThisAdImageLoadCallback extends CustomViewTarget<ImageView, Drawable> {
    public final WhyThisAdFragment fragment;
    public WhyThisAdImageLoadCallback(WhyThisAdFragment fragment, ImageView view) {
        // The given view is what Glide measures and tracks for this request, while the drawable is
        // shown through the fragment rather than on it.
        super(view);
        this.fragment = fragment;
    }

    @Override
    public final void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        this.fragment.a.setImageDrawable(resource);
    }

    @Override
    public final void onLoadFailed(@Nullable Drawable errorDrawable) {
        // setReorderingAllowed(true) lets the fragment manager optimise the operations. commit()
        // applies the swap later on the main thread and throws if the activity state has already
        // been saved.
        this.fragment.getParentFragmentManager().beginTransaction().setReorderingAllowed(true).replace(android.R.id.content, ErrorMessageFragment.class, null).commit();
    }

    @Override
    protected final void onResourceCleared(@Nullable Drawable placeholder) {
        // The loaded drawable may be recycled now, so the view stops showing it.
        this.fragment.a.setImageDrawable(placeholder);
    }
}
