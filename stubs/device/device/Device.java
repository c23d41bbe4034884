/*
 * Stand-in for the device, a phone's screen and finger, to use the app by hand under Robolectric
 * (its host here); it holds no app logic. main() starts the content server stand-in on
 * 127.0.0.1:18080 and runs Session through JUnit (Robolectric needs its runner), which starts the
 * manifest's launcher activity (Task) and reads commands from standard input, one a line; after
 * each it lets the main looper and the background work settle and prints the screen (Screen):
 *   show | tap TEXT | tap id/NAME [N] (the Nth so named) | back | type id/NAME TEXT (in place of
 *   the field's text) | scroll id/NAME N (a list or pager to item N, another scrolling view N
 *   pixels down, a view that does not scroll its nearest scrolling parent N pixels down) | wait MS |
 *   shot FILE.png | quit (or the end of the input)
 * The clock runs with real time while a command is worked and stands still between commands.
 */
package device;

import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.SystemClock;

import contentserver.ContentServer;

import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static org.robolectric.Shadows.shadowOf;

public final class Device {

    /** The longest a command waits for the app to settle, in ms (-Ddevice.settle=MS). */
    private static final long SETTLE_MAX = Long.getLong("device.settle", 5000);
    /** RxJava work handed to a scheduler and not run through yet, with the time it was handed. */
    private static final Map<Runnable, Long> rxPending = new ConcurrentHashMap<>();

    private final PrintStream out = System.out;
    private final Task task = new Task(out);
    private final Screen screen = new Screen(out);

    public static void main(String[] args) {
        ContentServer server = null;
        try {
            server = ContentServer.start(ContentServer.DEFAULT_PORT);
        } catch (IOException e) {
            System.out.println("content server not started (" + e.getMessage() + ")");
        }
        Result result = new JUnitCore().run(Session.class);
        for (Failure failure : result.getFailures()) {
            System.out.println("device stopped: " + failure.getMessage());
            failure.getException().printStackTrace();
        }
        if (server != null) server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The screen: a 360 x 640 dp phone at xhdpi, drawn with Robolectric's native graphics. */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-port-xhdpi", shadows = {Services.class, MediaSessionRouting.Session.class,
            MediaSessionRouting.Controls.class, MediaSessionRouting.Controller.class})
    public static final class Session {
        @Test
        public void use() throws IOException {
            new Device().run(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
        }
    }

    void run(BufferedReader in) throws IOException {
        boolean echo = System.console() == null;
        watchRx();
        MediaFiles.install();
        Codecs.addAacDecoder();
        String line = null; // null: the start
        do {
            if (line == null || !line.isEmpty()) {
                try {
                    String error = line == null ? task.launch() : command(line);
                    if (error != null) out.println("error: " + error);
                    String[] w = line == null ? new String[0] : line.split("\\s+");
                    settle(w.length == 2 && w[0].equals("wait") && w[1].matches("\\d+") ? Long.parseLong(w[1]) : 0);
                } catch (RuntimeException | Error e) {
                    Throwable cause = e;
                    while (cause.getCause() != null) cause = cause.getCause();
                    out.println("app error: " + cause);
                    for (StackTraceElement at : cause.getStackTrace()) {
                        if (at.getClassName().matches("(org\\.robolectric|device)\\..*")) break;
                        out.println("    at " + at);
                    }
                }
                screen.print(task);
            }
            if (!echo) out.print("> ");
            out.flush();
            line = in.readLine();
            if (line == null) break;
            line = line.trim();
            if (echo && !line.isEmpty()) out.println("> " + line);
        } while (!line.equals("quit"));
        task.close();
        Services.stopAll();
    }

    /** Does one command (no more than its own part: settling is the caller's); an error or null. */
    private String command(String line) {
        String[] w = line.split("\\s+", 3);
        String rest = line.substring(w[0].length()).trim();
        switch (w[0]) {
            case "show": return null;
            case "back": return screen.backOnDialog(task) ? null : task.back();
            case "tap": return rest.isEmpty() ? "tap TEXT | tap id/NAME [N]" : screen.tap(task, rest);
            case "type": return w.length < 3 ? "type id/NAME TEXT" : screen.type(task, w[1], w[2]);
            case "scroll": return w.length < 3 || !w[2].matches("\\d+") ? "scroll id/NAME N" : screen.scroll(task, w[1], Integer.parseInt(w[2]));
            case "wait": return rest.matches("\\d+") ? null : "wait MS";
            case "shot": return rest.isEmpty() ? "shot FILE.png" : screen.shot(task, rest);
            default: return "unknown command '" + w[0] + "' (show, tap, back, type, scroll, wait, shot, quit)";
        }
    }

    /**
     * Runs the main looper, opens and closes the activities the app asked for (Task), moves on the
     * screen's scrolls (Screen) and moves the clock on with real time, until minMs have passed and
     * then nothing happened for 100 ms on the main thread (nor was app work due there within
     * 300 ms), on screen, in other threads or in RxJava work (or SETTLE_MAX more have passed).
     */
    private void settle(long minMs) {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long start = System.currentTimeMillis();
        long last = start;
        long quietSince = start;
        while (true) {
            boolean busy = !main.isIdle() || mainDueSoon();
            main.idle();
            busy |= task.update();
            busy |= screen.refresh(task);
            busy |= backgroundBusy() || rxBusy();
            long now = System.currentTimeMillis();
            if (busy) quietSince = now;
            if (now - start >= minMs && now - quietSince >= 100 || now - start >= minMs + SETTLE_MAX) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
            now = System.currentTimeMillis();
            main.idleFor(Duration.ofMillis(now - last));
            last = now;
        }
    }

    /** True while the main looper holds app work due within 300 ms (not the views' own timers, such
     *  as a player's progress or a cursor's blink, nor the drawing of frames). */
    private static boolean mainDueSoon() {
        MessageQueue queue = Looper.getMainLooper().getQueue();
        long soon = SystemClock.uptimeMillis() + 300;
        synchronized (queue) {
            for (Message m = field(queue, "mMessages"); m != null; m = field(m, "next")) {
                if (m.getWhen() <= soon && m.getTarget() != null && !m.getTarget().getClass().getName().matches("android\\.view\\.(Choreographer|ViewRootImpl)\\$.*")) {
                    return true;
                }
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Object of, String name) {
        try {
            java.lang.reflect.Field f = of.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(of);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Notes the RxJava work the app schedules (a delay or a timer counts until it runs). */
    private static void watchRx() {
        Function<? super Runnable, ? extends Runnable> app = RxJavaPlugins.getScheduleHandler();
        RxJavaPlugins.setScheduleHandler(run -> {
            Runnable inner = app == null ? run : app.apply(run);
            Runnable[] watched = new Runnable[1];
            watched[0] = () -> {
                try {
                    inner.run();
                } finally {
                    rxPending.remove(watched[0]);
                }
            };
            rxPending.put(watched[0], System.currentTimeMillis());
            return watched[0];
        });
    }

    /** True while RxJava work handed over in the last SETTLE_MAX ms has not run (older work may wait). */
    private static boolean rxBusy() {
        long now = System.currentTimeMillis();
        rxPending.values().removeIf(t -> now - t > SETTLE_MAX);
        return !rxPending.isEmpty();
    }

    /** True while another thread runs (not parked, sleeping, waiting, or in a server's select or accept). */
    private static boolean backgroundBusy() {
        for (Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
            StackTraceElement[] stack = e.getValue();
            if (e.getKey() == Thread.currentThread() || e.getKey().getState() != Thread.State.RUNNABLE || stack.length == 0) continue;
            String top = stack[0].getClassName() + "." + stack[0].getMethodName();
            if (!top.matches(".*(EPoll\\.wait|KQueue\\.poll|accept0?|socketAccept|Reference\\.waitForReferencePendingList)")) return true;
        }
        return false;
    }
}
