/*
 * Debug helpers for the task runner: one writes a FINE log line per task event, the other turns
 * nanosecond durations into rounded text.
 */
package listeners;

import tasks.Task;
import tasks.TaskQueue;
import tasks.TaskRunner;

public final class DebugLogUtils {
    public static final void log(Task task, TaskQueue queue, String message) {
        // The queue name comes first, then the message left-aligned and padded to 22 characters so
        // the task names line up.
        TaskRunner.logger.fine(queue.name + ' ' + String.format("%-22s", message) + ": " + task.name);
    }

    /** Formats a duration given in nanoseconds as a right-aligned value in s, ms or µs. */
    public static final String formatDuration(long nanos) {
        String str;
        // Negative branches subtract half a unit because integer division truncates toward zero,
        // so rounding stays symmetric.
        if (nanos <= -999500000) {
            str = (nanos - 500000000) / 1000000000 + " s ";
        } else if (nanos <= -999500) {
            str = (nanos - 500000) / 1000000 + " ms";
        } else if (nanos <= 0) {
            str = (nanos - 500) / 1000 + " µs";
        } else if (nanos < 999500) {
            str = (nanos + 500) / 1000 + " µs";
        } else if (nanos < 999500000) {
            // Cutoffs sit at 999.5 of the smaller unit, so 999,600 ns lands here as (999,600 +
            // 500,000) / 1,000,000 = 1 ms, never 1000 µs.
            str = (nanos + 500000) / 1000000 + " ms";
        } else {
            str = (nanos + 500000000) / 1000000000 + " s ";
        }
        return String.format("%6s", str);
    }
}
