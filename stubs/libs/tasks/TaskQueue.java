// Stands in for OkHttp 4's okhttp3.internal.concurrent.TaskQueue (the served OkHttp 3.14.9 has no
// such class): a named queue of tasks. Only the name is used, by listeners.DebugLogUtils.
package tasks;

public final class TaskQueue {
    public final String name;

    public TaskQueue(String name) {
        this.name = name;
    }
}
