/*
 * Converts a ProgramViewModel into a Bundle of six string entries and passes that bundle to a
 * one-argument callback when run. ProgramFeaturedClickListener posts it with a delay.
 */
package adapters;

import android.os.Bundle;

import cl.ned.firestream.presentation.view.viewModel.ProgramViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProgramBundleRunnable implements Runnable {
    public final Function1 clickListener;
    public final ProgramViewModel item;
    public ProgramBundleRunnable(ProgramViewModel item, Function1 clickListener) {
        this.item = item;
        this.clickListener = clickListener;
    }

    @Override
    public final void run() {
        ProgramViewModel programViewModel = this.item;
        Function1 unaryFunction = this.clickListener;
        Intrinsics.checkNotNullParameter(programViewModel, "$item");
        Intrinsics.checkNotNullParameter(unaryFunction, "$clickListener");
        Bundle bundle = new Bundle();
        // The id goes through String.valueOf, so an id of 42 is stored as "42".
        bundle.putString("id", String.valueOf(programViewModel.getId()));
        bundle.putString("programName", programViewModel.getName());
        // The schedule text is stored under "programInfo" and the programme image under
        // "background_image". RadioProgramBundleClickListener fills the same keys, so a receiver
        // can read a bundle from either source the same way.
        bundle.putString("programInfo", programViewModel.getHorario());
        bundle.putString("urlId", programViewModel.getReferenceId());
        bundle.putString("image", programViewModel.getImage());
        bundle.putString("background_image", programViewModel.getImagePrograma());
        unaryFunction.invoke(bundle);
    }
}
