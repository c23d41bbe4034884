/*
 * Performs the delayed half of a live-signal tap: when run, it null-checks the captured callback
 * and signal item and then calls the callback with that item. MultiSignalClickListener posts it to
 * the main looper.
 */
package adapters;

import cl.ned.firestream.presentation.view.viewModel.MultiSignalViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MultiSignalClickRunnable implements Runnable {
    public final Function1 clickListener;
    public final MultiSignalViewModel multiSignalButton;
    public MultiSignalClickRunnable(Function1 clickListener, MultiSignalViewModel multiSignalButton) {
        this.clickListener = clickListener;
        this.multiSignalButton = multiSignalButton;
    }

    @Override
    public final void run() {
        Function1 unaryFunction = this.clickListener;
        MultiSignalViewModel multiSignalViewModel = this.multiSignalButton;
        // Both values are checked again at run time, so a null one throws on the main thread when
        // the delay expires.
        Intrinsics.checkNotNullParameter(unaryFunction, "$clickListener");
        Intrinsics.checkNotNullParameter(multiSignalViewModel, "$multiSignalButton");
        unaryFunction.invoke(multiSignalViewModel);
    }
}
