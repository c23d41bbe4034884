/*
 * Handles a tap on the image of an audio news row. It animates the holder's audio image view and
 * then passes the ProgramDetailViewModel item to a one-argument callback. The callback is invoked
 * immediately after the animation is started.
 */
package adapters;

import android.view.View;
import android.widget.ImageView;

import cl.ned.firestream.presentation.view.utils.AnimationForElementsUtils;
import cl.ned.firestream.presentation.view.viewModel.ProgramDetailViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProgramDetailAudioClickListener implements View.OnClickListener {
    public final AudioNewsAdapter.AudioViewHolder holder;
    public final Function1 clickListener;
    public final ProgramDetailViewModel item;
    public ProgramDetailAudioClickListener(AudioNewsAdapter.AudioViewHolder holder, Function1 clickListener, ProgramDetailViewModel item) {
        this.holder = holder;
        this.clickListener = clickListener;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        AudioNewsAdapter.AudioViewHolder audioViewHolder = this.holder;
        Function1 clickListener = this.clickListener;
        ProgramDetailViewModel item = this.item;
        // The holder, callback and item are each checked for null, so a missing one throws before
        // the image animates.
        Intrinsics.checkNotNullParameter(audioViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(clickListener, "$clickListener");
        Intrinsics.checkNotNullParameter(item, "$item");
        AnimationForElementsUtils animationForElementsUtils = AnimationForElementsUtils.INSTANCE;
        ImageView imageView = audioViewHolder.binding.audioImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.newsInsideAudio");
        // The timing argument is 100, the value most listeners in this package use.
        animationForElementsUtils.addAnimationToImageView(imageView, 100L);
        clickListener.invoke(item);
    }
}
