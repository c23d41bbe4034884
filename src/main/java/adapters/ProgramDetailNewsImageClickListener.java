/*
 * Handles a tap on a news image in a latest-news-by-topics row. It animates the holder's news
 * image and then passes the ProgramDetailViewModel item to a one-argument callback. The callback
 * is invoked immediately after the animation is started.
 */
package adapters;

import android.view.View;
import android.widget.ImageView;

import cl.ned.firestream.presentation.view.utils.AnimationForElementsUtils;
import cl.ned.firestream.presentation.view.viewModel.ProgramDetailViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProgramDetailNewsImageClickListener implements View.OnClickListener {
    public final LatestNewsByTopicsAdapter.LatestNewsByTopicsViewHolder holder;
    public final Function1 clickListener;
    public final ProgramDetailViewModel item;
    public ProgramDetailNewsImageClickListener(LatestNewsByTopicsAdapter.LatestNewsByTopicsViewHolder holder, Function1 clickListener, ProgramDetailViewModel item) {
        this.holder = holder;
        this.clickListener = clickListener;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        LatestNewsByTopicsAdapter.LatestNewsByTopicsViewHolder latestNewsByTopicsViewHolder = this.holder;
        Function1 clickListener = this.clickListener;
        ProgramDetailViewModel item = this.item;
        // All three captured values are null-checked first, so a missing one throws before the
        // image animates.
        Intrinsics.checkNotNullParameter(latestNewsByTopicsViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(clickListener, "$clickListener");
        Intrinsics.checkNotNullParameter(item, "$item");
        AnimationForElementsUtils animationForElementsUtils = AnimationForElementsUtils.INSTANCE;
        ImageView imageView = latestNewsByTopicsViewHolder.binding.imageNews;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.imageNews");
        // The timing argument is 100, and the callback on the next line does not wait for the
        // animation.
        animationForElementsUtils.addAnimationToImageView(imageView, 100L);
        clickListener.invoke(item);
    }
}
