/*
 * Handles a tap on a chapter card by animating the card view and then passing the chapter item to
 * a one-argument callback. Holder, callback and item are fixed at construction, so each instance
 * serves exactly one bound row. The callback runs right after the animation is started, without
 * waiting for it to end.
 */
package adapters;

import android.view.View;

import androidx.cardview.widget.CardView;

import cl.ned.firestream.presentation.view.utils.AnimationForElementsUtils;
import cl.ned.firestream.presentation.view.viewModel.ChapterViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChapterCardClickListener implements View.OnClickListener {
    public final ChapterAdapter.ChapterViewHolder holder;
    public final Function1 clickListener;
    public final ChapterViewModel item;
    public ChapterCardClickListener(ChapterAdapter.ChapterViewHolder holder, Function1 clickListener, ChapterViewModel item) {
        this.holder = holder;
        this.clickListener = clickListener;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        ChapterAdapter.ChapterViewHolder chapterViewHolder = this.holder;
        Function1 clickListener = this.clickListener;
        ChapterViewModel chapterViewModel = this.item;
        // A null holder, callback or item throws here, before any animation starts or the callback
        // runs.
        Intrinsics.checkNotNullParameter(chapterViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(clickListener, "$clickListener");
        Intrinsics.checkNotNullParameter(chapterViewModel, "$item");
        AnimationForElementsUtils animationForElementsUtils = AnimationForElementsUtils.INSTANCE;
        CardView cardView = chapterViewHolder.getBinding().cardView;
        Intrinsics.checkNotNullExpressionValue(cardView, "binding.chapterCardview");
        // 200 is the timing argument that AnimationForElementsUtils receives; the chapter play
        // icon listener uses the same value.
        animationForElementsUtils.addAnimationToCardView(cardView, 200L);
        clickListener.invoke(chapterViewModel);
    }
}
