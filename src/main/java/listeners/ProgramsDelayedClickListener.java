/*
 * On a click, schedules two fragment runnables on the main thread: the retry one first, then the
 * empty-state one 50 ms later.
 */
package listeners;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import cl.ned.firestream.presentation.view.fragments.ProgramsByTopicsFragment;

import app.ui2.ProgramsByTopicsEmptyRunnable;
import app.ui2.ProgramsByTopicsRetryRunnable;

public final class ProgramsDelayedClickListener implements View.OnClickListener {
    public final Object target;

    @Override
    public final void onClick(View view) {
        ProgramsByTopicsFragment programsByTopicsFragment = (ProgramsByTopicsFragment) this.target;
        // The 100 and 150 ms delays make the retry runnable run before the empty-state runnable;
        // the cast above throws if the target is not a ProgramsByTopicsFragment.
        new Handler(Looper.getMainLooper()).postDelayed(new ProgramsByTopicsRetryRunnable(programsByTopicsFragment), 100);
        new Handler(Looper.getMainLooper()).postDelayed(new ProgramsByTopicsEmptyRunnable(programsByTopicsFragment), 150);
    }

    public ProgramsDelayedClickListener(Object target) {
        this.target = target;
    }
}
