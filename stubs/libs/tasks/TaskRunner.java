// Stands in for OkHttp 4's okhttp3.internal.concurrent.TaskRunner (the served OkHttp 3.14.9 has no
// such class). Only its logger is used, by listeners.DebugLogUtils.
package tasks;

import java.util.logging.Logger;

public final class TaskRunner {
    public static final Logger logger = Logger.getLogger(TaskRunner.class.getName());

    private TaskRunner() {
    }
}
