/*
 * Handles a tap on a live-signal row in two stages. It animates the row's root layout at once,
 * then schedules a MultiSignalClickRunnable on the main looper to call the callback with the
 * signal item 120 ms later. The delay gives the animation time to show before the callback acts.
 * Each tap posts its own runnable, so several quick taps each lead to a callback call.
 */
package adapters;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import cl.ned.firestream.presentation.view.utils.AnimationForElementsUtils;
import cl.ned.firestream.presentation.view.viewModel.MultiSignalViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MultiSignalClickListener implements View.OnClickListener {
    public final NowLiveSignalAdapter.NowLiveSignalViewHolder holder;
    public final Function1 clickListener;
    public final MultiSignalViewModel multiSignalButton;
    public MultiSignalClickListener(NowLiveSignalAdapter.NowLiveSignalViewHolder holder, Function1 clickListener, MultiSignalViewModel multiSignalButton) {
        this.holder = holder;
        this.clickListener = clickListener;
        this.multiSignalButton = multiSignalButton;
    }

    @Override
    public final void onClick(View view) {
        NowLiveSignalAdapter.NowLiveSignalViewHolder nowLiveSignalViewHolder = this.holder;
        Function1 clickListener = this.clickListener;
        MultiSignalViewModel multiSignalButton = this.multiSignalButton;
        // Each captured value must be non-null, so a bad listener fails at tap time, before
        // anything is posted.
        Intrinsics.checkNotNullParameter(nowLiveSignalViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(clickListener, "$clickListener");
        Intrinsics.checkNotNullParameter(multiSignalButton, "$multiSignalButton");
        AnimationForElementsUtils animationForElementsUtils = AnimationForElementsUtils.INSTANCE;
        ConstraintLayout constraintLayout = nowLiveSignalViewHolder.getBinding().rootLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.channelConstraintLayout");
        animationForElementsUtils.addAnimationToLayout(constraintLayout, 100L);
        // postDelayed counts in milliseconds and delivers to the main thread whatever thread this
        // runs on. A fresh Handler is created on every tap, and nothing is cancelled when the row
        // is rebound.
        new Handler(Looper.getMainLooper()).postDelayed(new MultiSignalClickRunnable(clickListener, multiSignalButton), 120L);
    }
}
