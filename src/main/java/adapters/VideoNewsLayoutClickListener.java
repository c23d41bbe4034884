/*
 * Handles a tap on a video news row. It animates the row's root layout and then passes the
 * ProgramDetailViewModel item to a one-argument callback. The callback is invoked immediately
 * after the animation is started, with no delay.
 */
package adapters;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import cl.ned.firestream.presentation.view.utils.AnimationForElementsUtils;
import cl.ned.firestream.presentation.view.viewModel.ProgramDetailViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class VideoNewsLayoutClickListener implements View.OnClickListener {
    public final VideoNewsAdapter.VideoNewsViewHolder holder;
    public final Function1 clickListener;
    public final ProgramDetailViewModel item;
    public VideoNewsLayoutClickListener(VideoNewsAdapter.VideoNewsViewHolder holder, Function1 clickListener, ProgramDetailViewModel item) {
        this.holder = holder;
        this.clickListener = clickListener;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        VideoNewsAdapter.VideoNewsViewHolder videoNewsViewHolder = this.holder;
        Function1 clickListener = this.clickListener;
        ProgramDetailViewModel item = this.item;
        // Each captured value must be non-null, otherwise the tap throws before the layout
        // animates.
        Intrinsics.checkNotNullParameter(videoNewsViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(clickListener, "$clickListener");
        Intrinsics.checkNotNullParameter(item, "$item");
        AnimationForElementsUtils animationForElementsUtils = AnimationForElementsUtils.INSTANCE;
        ConstraintLayout constraintLayout = videoNewsViewHolder.binding.rootLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.videoNewsLayout");
        // The layout variant of the animation helper is used because the target is a
        // ConstraintLayout, with a timing argument of 100.
        animationForElementsUtils.addAnimationToLayout(constraintLayout, 100L);
        clickListener.invoke(item);
    }
}
