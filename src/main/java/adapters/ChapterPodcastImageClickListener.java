/*
 * Handles a tap on a podcast chapter image. It animates the holder's chapter image view and then
 * passes the ProgramDetailViewModel item to a one-argument callback. The view is read straight
 * from the holder's binding field, not through a getter. The callback is invoked immediately after
 * the animation starts.
 */
package adapters;

import android.view.View;
import android.widget.ImageView;

import cl.ned.firestream.presentation.view.utils.AnimationForElementsUtils;
import cl.ned.firestream.presentation.view.viewModel.ProgramDetailViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChapterPodcastImageClickListener implements View.OnClickListener {
    public final PodcastChapterAdapter.PodcastChapterViewHolder holder;
    public final Function1 clickListener;
    public final ProgramDetailViewModel item;
    public ChapterPodcastImageClickListener(PodcastChapterAdapter.PodcastChapterViewHolder holder, Function1 clickListener, ProgramDetailViewModel item) {
        this.holder = holder;
        this.clickListener = clickListener;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        PodcastChapterAdapter.PodcastChapterViewHolder podcastChapterViewHolder = this.holder;
        Function1 clickListener = this.clickListener;
        ProgramDetailViewModel item = this.item;
        // A null holder, callback or item throws here, so neither the animation nor the callback
        // happens.
        Intrinsics.checkNotNullParameter(podcastChapterViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(clickListener, "$clickListener");
        Intrinsics.checkNotNullParameter(item, "$item");
        AnimationForElementsUtils animationForElementsUtils = AnimationForElementsUtils.INSTANCE;
        ImageView imageView = podcastChapterViewHolder.binding.imageChapterPodcast;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.imageChapterPodcast");
        // The timing argument is 100, half the 200 used by the chapter card and play-icon
        // listeners.
        animationForElementsUtils.addAnimationToImageView(imageView, 100L);
        clickListener.invoke(item);
    }
}
