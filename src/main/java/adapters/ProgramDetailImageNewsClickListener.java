/*
 * Handles a tap on a news image in a latest-news row. It animates the holder's news image and then
 * passes the ProgramDetailViewModel item to a one-argument callback. The callback is invoked
 * immediately after the animation starts.
 */
package adapters;

import android.view.View;

import cl.ned.firestream.presentation.view.utils.AnimationForElementsUtils;
import cl.ned.firestream.presentation.view.viewModel.ProgramDetailViewModel;

import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProgramDetailImageNewsClickListener implements View.OnClickListener {
    public final LatestNewsWpAdapter.LatestNewsWpViewHolder holder;
    public final Function1 clickListener;
    public final ProgramDetailViewModel item;
    public ProgramDetailImageNewsClickListener(LatestNewsWpAdapter.LatestNewsWpViewHolder holder, Function1 clickListener, ProgramDetailViewModel item) {
        this.holder = holder;
        this.clickListener = clickListener;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        LatestNewsWpAdapter.LatestNewsWpViewHolder latestNewsWpViewHolder = this.holder;
        Function1 clickListener = this.clickListener;
        ProgramDetailViewModel item = this.item;
        // A null holder, callback or item throws here, so neither the animation nor the callback
        // runs.
        Intrinsics.checkNotNullParameter(latestNewsWpViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(clickListener, "$clickListener");
        Intrinsics.checkNotNullParameter(item, "$item");
        AnimationForElementsUtils animationForElementsUtils = AnimationForElementsUtils.INSTANCE;
        ShapeableImageView shapeableImageView = latestNewsWpViewHolder.binding.imageNews;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "binding.imageNews");
        // The image view and the timing value of 100 are both read at tap time, so the binding
        // current at that moment is animated.
        animationForElementsUtils.addAnimationToImageView(shapeableImageView, 100L);
        clickListener.invoke(item);
    }
}
