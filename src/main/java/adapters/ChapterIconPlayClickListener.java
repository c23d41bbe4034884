/*
 * Handles a tap on a chapter row's play icon by animating that icon and then passing the chapter
 * item to a one-argument callback. Only the image view differs from ChapterCardClickListener; it
 * receives the same kind of item and uses the same timing value. The callback is invoked
 * immediately after the animation is started.
 */
package adapters;

import android.view.View;

import cl.ned.firestream.presentation.view.utils.AnimationForElementsUtils;
import cl.ned.firestream.presentation.view.viewModel.ChapterViewModel;

import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChapterIconPlayClickListener implements View.OnClickListener {
    public final ChapterAdapter.ChapterViewHolder holder;
    public final Function1 clickListener;
    public final ChapterViewModel item;
    public ChapterIconPlayClickListener(ChapterAdapter.ChapterViewHolder holder, Function1 clickListener, ChapterViewModel item) {
        this.holder = holder;
        this.clickListener = clickListener;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        ChapterAdapter.ChapterViewHolder chapterViewHolder = this.holder;
        Function1 clickListener = this.clickListener;
        ChapterViewModel chapterViewModel = this.item;
        // The three captured values are null-checked first, so a missing one throws before the
        // icon animates.
        Intrinsics.checkNotNullParameter(chapterViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(clickListener, "$clickListener");
        Intrinsics.checkNotNullParameter(chapterViewModel, "$item");
        AnimationForElementsUtils animationForElementsUtils = AnimationForElementsUtils.INSTANCE;
        ShapeableImageView shapeableImageView = chapterViewHolder.getBinding().chapterIconPlay;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "binding.chapterIconPlay");
        // The image-view variant of the animation helper is used here because the target is a
        // ShapeableImageView.
        animationForElementsUtils.addAnimationToImageView(shapeableImageView, 200L);
        clickListener.invoke(chapterViewModel);
    }
}
