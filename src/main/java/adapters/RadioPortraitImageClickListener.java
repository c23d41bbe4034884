/*
 * Handles a tap on a programme portrait image. It animates the holder's image view and then passes
 * the ProgramDetailViewModel item to a one-argument callback. Its body matches
 * RadioPortraitCardClickListener line for line, with the same view and timing value.
 */
package adapters;

import android.view.View;

import cl.ned.firestream.presentation.view.utils.AnimationForElementsUtils;
import cl.ned.firestream.presentation.view.viewModel.ProgramDetailViewModel;

import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RadioPortraitImageClickListener implements View.OnClickListener {
    public final ProgramByTopicsImagesAdapter.ProgramDetailHolder holder;
    public final Function1 clickListener;
    public final ProgramDetailViewModel item;
    public RadioPortraitImageClickListener(ProgramByTopicsImagesAdapter.ProgramDetailHolder holder, Function1 clickListener, ProgramDetailViewModel item) {
        this.holder = holder;
        this.clickListener = clickListener;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        ProgramByTopicsImagesAdapter.ProgramDetailHolder programDetailHolder = this.holder;
        Function1 clickListener = this.clickListener;
        ProgramDetailViewModel item = this.item;
        // A null holder, callback or item throws here, so nothing is animated or delivered.
        Intrinsics.checkNotNullParameter(programDetailHolder, "this$0");
        Intrinsics.checkNotNullParameter(clickListener, "$clickListener");
        Intrinsics.checkNotNullParameter(item, "$item");
        AnimationForElementsUtils animationForElementsUtils = AnimationForElementsUtils.INSTANCE;
        ShapeableImageView shapeableImageView = programDetailHolder.getBinding().image;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "binding.radioImagePortrait");
        // The timing argument is 100, and the callback on the next line is called without waiting
        // for the animation.
        animationForElementsUtils.addAnimationToImageView(shapeableImageView, 100L);
        clickListener.invoke(item);
    }
}
