/*
 * Handles a tap on a news image in a latest-news-by-topics row. It takes the same holder type and
 * animates the same image view as ProgramDetailNewsImageClickListener, then passes the item to a
 * one-argument callback. The two classes behave identically.
 */
package adapters;

import android.view.View;
import android.widget.ImageView;

import cl.ned.firestream.presentation.view.utils.AnimationForElementsUtils;
import cl.ned.firestream.presentation.view.viewModel.ProgramDetailViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProgramDetailNewsImageSecondaryClickListener implements View.OnClickListener {
    public final LatestNewsByTopicsAdapter.LatestNewsByTopicsViewHolder holder;
    public final Function1 clickListener;
    public final ProgramDetailViewModel item;
    public ProgramDetailNewsImageSecondaryClickListener(LatestNewsByTopicsAdapter.LatestNewsByTopicsViewHolder holder, Function1 clickListener, ProgramDetailViewModel item) {
        this.holder = holder;
        this.clickListener = clickListener;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        LatestNewsByTopicsAdapter.LatestNewsByTopicsViewHolder latestNewsByTopicsViewHolder = this.holder;
        Function1 clickListener = this.clickListener;
        ProgramDetailViewModel item = this.item;
        // A null holder, callback or item throws here, before any animation or callback.
        Intrinsics.checkNotNullParameter(latestNewsByTopicsViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(clickListener, "$clickListener");
        Intrinsics.checkNotNullParameter(item, "$item");
        AnimationForElementsUtils animationForElementsUtils = AnimationForElementsUtils.INSTANCE;
        ImageView imageView = latestNewsByTopicsViewHolder.binding.imageNews;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.imageNews");
        // The view animated is the same imageNews field used by the non-secondary listener, with
        // the same timing argument of 100.
        animationForElementsUtils.addAnimationToImageView(imageView, 100L);
        clickListener.invoke(item);
    }
}
