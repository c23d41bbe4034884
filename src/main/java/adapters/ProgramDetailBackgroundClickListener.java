/*
 * Handles a tap on a featured video's background image. It animates that image and then passes the
 * ProgramDetailViewModel item to a one-argument callback. The callback is invoked immediately
 * after the animation starts, not when it ends.
 */
package adapters;

import android.view.View;

import cl.ned.firestream.presentation.view.utils.AnimationForElementsUtils;
import cl.ned.firestream.presentation.view.viewModel.ProgramDetailViewModel;

import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProgramDetailBackgroundClickListener implements View.OnClickListener {
    public final FeaturedVideosAdapter.FeaturedVideoViewHolder holder;
    public final Function1 clickListener;
    public final ProgramDetailViewModel item;
    public ProgramDetailBackgroundClickListener(FeaturedVideosAdapter.FeaturedVideoViewHolder holder, Function1 clickListener, ProgramDetailViewModel item) {
        this.holder = holder;
        this.clickListener = clickListener;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        FeaturedVideosAdapter.FeaturedVideoViewHolder featuredVideoViewHolder = this.holder;
        Function1 clickListener = this.clickListener;
        ProgramDetailViewModel item = this.item;
        // Each captured value must be non-null, otherwise the tap throws before any visible
        // effect.
        Intrinsics.checkNotNullParameter(featuredVideoViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(clickListener, "$clickListener");
        Intrinsics.checkNotNullParameter(item, "$item");
        AnimationForElementsUtils animationForElementsUtils = AnimationForElementsUtils.INSTANCE;
        ShapeableImageView shapeableImageView = featuredVideoViewHolder.binding.featuredBackgroundImage;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "binding.featuredBackgroundImage");
        // The timing argument is 50, the smallest value passed to the animation helper in this
        // package, compared with 100 or 200 elsewhere.
        animationForElementsUtils.addAnimationToImageView(shapeableImageView, 50L);
        clickListener.invoke(item);
    }
}
