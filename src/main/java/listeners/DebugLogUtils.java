package listeners;

import java.util.Arrays;

import tasks.Task;
import tasks.TaskQueue;
import tasks.TaskRunner;

public final class DebugLogUtils {
    public static final void log(Task task, TaskQueue queue, String message) {
        // The message is left-aligned and padded to 22 characters, so task names line up in the
        // log.
        TaskRunner.logger.fine(queue.name + ' ' + String.format("%-22s", Arrays.copyOf(new Object[]{message}, 1)) + ": " + task.name);
    }

    /** Formats a duration given in nanoseconds as a right-aligned value in s, ms or µs. */
    public static final String formatDuration(long nanos) {
        String str;
        // Negative values subtract half a unit before integer division, which truncates toward
        // zero, so they round away from zero. For example, -1,499,999 ns gives -1,999,999 /
        // 1,000,000 = -1 ms.
        if (nanos <= -999500000) {
            StringBuilder sb = new StringBuilder();
            sb.append((nanos - 500000000) / 1000000000);
            sb.append(" s ");
            str = sb.toString();
        } else if (nanos <= -999500) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append((nanos - 500000) / 1000000);
            sb2.append(" ms");
            str = sb2.toString();
        } else if (nanos <= 0) {
            StringBuilder sb3 = new StringBuilder();
            sb3.append((nanos - 500) / 1000);
            sb3.append(" µs");
            str = sb3.toString();
        } else if (nanos < 999500) {
            StringBuilder sb4 = new StringBuilder();
            sb4.append((nanos + 500) / 1000);
            sb4.append(" µs");
            str = sb4.toString();
        } else if (nanos < 999500000) {
            StringBuilder sb5 = new StringBuilder();
            sb5.append((nanos + 500000) / 1000000);
            sb5.append(" ms");
            str = sb5.toString();
        } else {
            StringBuilder sb6 = new StringBuilder();
            sb6.append((nanos + 500000000) / 1000000000);
            sb6.append(" s ");
            str = sb6.toString();
        }
        // Results are right-aligned to width 6. The " s " unit carries a trailing space so it is
        // as wide as "ms" and "µs".
        String format = String.format("%6s", Arrays.copyOf(new Object[]{str}, 1));
        return format;
    }
}
