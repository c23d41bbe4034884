/*
 * Handles a tap on a featured programme image in two stages. It animates the image at once, then
 * posts a ProgramBundleRunnable to the main looper. After 120 ms that runnable turns the programme
 * into a Bundle and hands it to the callback. Unlike most listeners here, the callback receives a
 * Bundle rather than the view model.
 */
package adapters;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import cl.ned.firestream.presentation.view.utils.AnimationForElementsUtils;
import cl.ned.firestream.presentation.view.viewModel.ProgramViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProgramFeaturedClickListener implements View.OnClickListener {
    public final FeaturedProgramsAdapter.FeaturedProgramViewHolder holder;
    public final Function1 clickListener;
    public final ProgramViewModel item;
    /**
     * The constructor takes the item before the callback, matching the order ProgramBundleRunnable
     * expects.
     */
    public ProgramFeaturedClickListener(FeaturedProgramsAdapter.FeaturedProgramViewHolder holder, ProgramViewModel item, Function1 clickListener) {
        this.holder = holder;
        this.item = item;
        this.clickListener = clickListener;
    }

    @Override
    public final void onClick(View view) {
        FeaturedProgramsAdapter.FeaturedProgramViewHolder featuredProgramViewHolder = this.holder;
        ProgramViewModel programViewModel = this.item;
        Function1 unaryFunction = this.clickListener;
        Intrinsics.checkNotNullParameter(featuredProgramViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(programViewModel, "$item");
        Intrinsics.checkNotNullParameter(unaryFunction, "$clickListener");
        AnimationForElementsUtils animationForElementsUtils = AnimationForElementsUtils.INSTANCE;
        ImageView imageView = featuredProgramViewHolder.binding.imageFeaturedProgram;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.imageFeaturedProgram");
        animationForElementsUtils.addAnimationToImageView(imageView, 100L);
        // The delay is in milliseconds. Each tap creates its own Handler and runnable, so two
        // quick taps each build and deliver a bundle.
        new Handler(Looper.getMainLooper()).postDelayed(new ProgramBundleRunnable(programViewModel, unaryFunction), 120L);
    }
}
