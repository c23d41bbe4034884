/*
 * Handles a tap on a podcast card. It animates the card, writes a debug log line with the item's
 * name, and then passes the ProgramDetailViewModel to a one-argument callback. The callback is
 * invoked immediately, without a delay.
 */
package adapters;

import android.util.Log;
import android.view.View;

import androidx.cardview.widget.CardView;

import cl.ned.firestream.presentation.view.utils.AnimationForElementsUtils;
import cl.ned.firestream.presentation.view.viewModel.ProgramDetailViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PodcastCardClickListener implements View.OnClickListener {
    public final PodcastChapterAdapter.PodcastChapterViewHolder holder;
    public final Function1 clickListener;
    public final ProgramDetailViewModel item;
    /**
     * Unlike most listeners in this package, the constructor takes the item before the callback,
     * so callers must pass arguments in that order.
     */
    public PodcastCardClickListener(PodcastChapterAdapter.PodcastChapterViewHolder holder, ProgramDetailViewModel item, Function1 clickListener) {
        this.holder = holder;
        this.item = item;
        this.clickListener = clickListener;
    }

    @Override
    public final void onClick(View view) {
        PodcastChapterAdapter.PodcastChapterViewHolder podcastChapterViewHolder = this.holder;
        ProgramDetailViewModel programDetailViewModel = this.item;
        Function1 unaryFunction = this.clickListener;
        Intrinsics.checkNotNullParameter(podcastChapterViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(programDetailViewModel, "$item");
        Intrinsics.checkNotNullParameter(unaryFunction, "$clickListener");
        AnimationForElementsUtils animationForElementsUtils = AnimationForElementsUtils.INSTANCE;
        CardView cardView = podcastChapterViewHolder.binding.cardView;
        Intrinsics.checkNotNullExpressionValue(cardView, "binding.podcastCard");
        animationForElementsUtils.addAnimationToCardView(cardView, 100L);
        // Java string concatenation turns a null name into the text "null", so logging never
        // throws on a missing name.
        Log.d("Podcast", "Presionado podcast: " + programDetailViewModel.getName());
        // The callback runs after the animation has been started and the log line written.
        unaryFunction.invoke(programDetailViewModel);
    }
}
