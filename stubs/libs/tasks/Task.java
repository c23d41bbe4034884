// Stands in for OkHttp 4's okhttp3.internal.concurrent.Task (the served OkHttp 3.14.9 has no such
// class): a task that runs under a name. Only the name is used, by listeners.DebugLogUtils.
package tasks;

public class Task {
    public final String name;

    public Task(String name) {
        this.name = name;
    }
}
