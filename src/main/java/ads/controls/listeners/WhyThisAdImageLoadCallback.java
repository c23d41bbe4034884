package ads.controls.listeners;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.tv.ads.controls.ErrorMessageFragment;
import com.google.android.tv.ads.controls.WhyThisAdFragment;

public final class WhyThisAdImageLoadCallback extends t0.d_2 {
    public final WhyThisAdFragment fragment;
    public WhyThisAdImageLoadCallback(WhyThisAdFragment fragment, ImageView view) {
        super(view);
        this.fragment = fragment;
    }

    @Override
    public final void c(@NonNull Object resource) {
        // Throws ClassCastException if the loaded resource is not a Drawable.
        this.fragment.a.setImageDrawable((Drawable) resource);
    }

    @Override
    public final void d(@Nullable Drawable errorDrawable) {
        // On load failure the whole content area is swapped for ErrorMessageFragment; commit()
        // applies it on a later main-thread pass.
        this.fragment.getParentFragmentManager().beginTransaction().setReorderingAllowed(true).replace(android.R.id.content, ErrorMessageFragment.class, null).commit();
    }
}
