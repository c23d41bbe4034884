/*
 * Handles a tap on a programme portrait by animating the image and then synchronously building a
 * Bundle of six string entries from the ProgramDetailViewModel. The bundle goes to a two-argument
 * callback together with the fixed label "Programa". It uses the same keys as
 * ProgramBundleRunnable but fills them from different getters and adds no posting delay.
 */
package adapters;

import android.os.Bundle;
import android.view.View;

import cl.ned.firestream.presentation.view.utils.AnimationForElementsUtils;
import cl.ned.firestream.presentation.view.viewModel.ProgramDetailViewModel;

import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RadioProgramBundleClickListener implements View.OnClickListener {
    public final ProgramDetailAdapter.PodcastImageViewHolder holder;
    public final Function2 clickListener;
    public final ProgramDetailViewModel item;
    /**
     * The item comes before the callback, and the callback is a Function2 because it receives both
     * a bundle and a label.
     */
    public RadioProgramBundleClickListener(ProgramDetailAdapter.PodcastImageViewHolder holder, ProgramDetailViewModel item, Function2 clickListener) {
        this.holder = holder;
        this.item = item;
        this.clickListener = clickListener;
    }

    @Override
    public final void onClick(View view) {
        ProgramDetailAdapter.PodcastImageViewHolder podcastImageViewHolder = this.holder;
        ProgramDetailViewModel programDetailViewModel = this.item;
        Function2 biFunction = this.clickListener;
        Intrinsics.checkNotNullParameter(podcastImageViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(programDetailViewModel, "$item");
        Intrinsics.checkNotNullParameter(biFunction, "$clickListener");
        AnimationForElementsUtils animationForElementsUtils = AnimationForElementsUtils.INSTANCE;
        ShapeableImageView shapeableImageView = podcastImageViewHolder.binding.radioImagePortrait;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "binding.radioImagePortrait");
        animationForElementsUtils.addAnimationToImageView(shapeableImageView, 100L);
        Bundle bundle = new Bundle();
        // String.valueOf stores the id as text, so an id of 7 becomes "7".
        bundle.putString("id", String.valueOf(programDetailViewModel.getId()));
        bundle.putString("programName", programDetailViewModel.getName());
        // Here "programInfo" holds the description, "image" the image URL and "background_image"
        // the background image. ProgramBundleRunnable puts the schedule and its own image getters
        // under these same keys.
        bundle.putString("programInfo", programDetailViewModel.getDescription());
        bundle.putString("urlId", programDetailViewModel.getReferenceId());
        bundle.putString("image", programDetailViewModel.getImageUrl());
        bundle.putString("background_image", programDetailViewModel.getBackgroundImage());
        // The second argument is always the literal "Programa", telling the receiver what kind of
        // bundle this is.
        biFunction.invoke(bundle, "Programa");
    }
}
