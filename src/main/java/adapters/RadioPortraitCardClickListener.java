/*
 * Handles a tap on a programme portrait card. It animates the holder's image view and then passes
 * the ProgramDetailViewModel item to a one-argument callback. The callback is invoked immediately
 * after the animation is started.
 */
package adapters;

import android.view.View;

import cl.ned.firestream.presentation.view.utils.AnimationForElementsUtils;
import cl.ned.firestream.presentation.view.viewModel.ProgramDetailViewModel;

import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RadioPortraitCardClickListener implements View.OnClickListener {
    public final ProgramByTopicsImagesAdapter.ProgramDetailHolder holder;
    public final Function1 clickListener;
    public final ProgramDetailViewModel item;
    public RadioPortraitCardClickListener(ProgramByTopicsImagesAdapter.ProgramDetailHolder holder, Function1 clickListener, ProgramDetailViewModel item) {
        this.holder = holder;
        this.clickListener = clickListener;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        ProgramByTopicsImagesAdapter.ProgramDetailHolder programDetailHolder = this.holder;
        Function1 clickListener = this.clickListener;
        ProgramDetailViewModel item = this.item;
        // Each captured value is checked for null, so a missing one throws before the image
        // animates.
        Intrinsics.checkNotNullParameter(programDetailHolder, "this$0");
        Intrinsics.checkNotNullParameter(clickListener, "$clickListener");
        Intrinsics.checkNotNullParameter(item, "$item");
        AnimationForElementsUtils animationForElementsUtils = AnimationForElementsUtils.INSTANCE;
        ShapeableImageView shapeableImageView = programDetailHolder.getBinding().image;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "binding.radioImagePortrait");
        // The view is fetched through getBinding(), so it reflects whatever binding the holder has
        // when the tap happens.
        animationForElementsUtils.addAnimationToImageView(shapeableImageView, 100L);
        clickListener.invoke(item);
    }
}
