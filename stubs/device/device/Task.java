/*
 * The device's activity manager (part of the device stand-in, see Device; no app logic): the stack
 * of the app's open activities. It starts the launcher activity, opens the activities the app
 * starts (Robolectric only records them) with NEW_TASK + CLEAR_TASK, CLEAR_TOP and SINGLE_TOP,
 * hands results back, drops finished activities and resumes the one below. Intents for other
 * apps (a web address, a chooser) are printed, not opened.
 */
package device;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * update is the one step that moves the stack. It drains the starts Robolectric recorded and opens
 * them oldest first through open. It then pops each finished activity, passes its result to a
 * caller still on the stack, and resumes the new top. Each Open's resumed and stopped flags keep
 * pause, stop and restart from running twice. Unlike Android, all of the app's activities share
 * this one stack as a single task.
 */
final class Task {

    /** An open activity and the one to get its result (requestCode >= 0). */
    private static final class Open {
        ActivityController<? extends Activity> controller;
        Open caller;
        int requestCode;
        boolean resumed = true;
        boolean stopped;
    }

    private final PrintStream out;
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Open> stack = new ArrayList<>();

    Task(PrintStream out) {
        this.out = out;
    }

    /** The activity on top, or null when none is open. */
    Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).controller.get();
    }

    /** The simple names of the activities under the top one, bottom first. */
    List<String> below() {
        List<String> names = new ArrayList<>();
        for (Open o : stack.subList(0, Math.max(0, stack.size() - 1))) names.add(o.controller.get().getClass().getSimpleName());
        return names;
    }

    String launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) return "the manifest names no launcher activity";
        out.println("start " + intent.getComponent().getClassName());
        open(intent, -1);
        return null;
    }

    /** The back button on the top activity. */
    String back() {
        if (top() == null) return "no activity open";
        top().onBackPressed();
        return null;
    }

    /** Opens the activities the app started and drops the finished ones; true if anything changed. */
    boolean update() {
        // Robolectric lists what was started twice (newest last): with request codes, and without
        List<IntentForResult> fired = new ArrayList<>();
        Activity top = top();
        for (IntentForResult f; top != null && (f = shadowOf(top).getNextStartedActivityForResult()) != null; ) fired.add(f);
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) if (top == null) fired.add(new IntentForResult(i, -1));
        Collections.reverse(fired);
        boolean changed = !fired.isEmpty();
        for (IntentForResult f : fired) open(f.intent, f.requestCode);
        for (int i = stack.size() - 1; i >= 0; i--) {
            Open o = stack.get(i);
            Activity a = o.controller.get();
            if (!a.isFinishing() && !a.isDestroyed()) continue;
            stack.remove(i);
            changed = true;
            if (a.isDestroyed()) continue;
            if (o.resumed) o.controller.pause();
            if (o.requestCode >= 0 && stack.contains(o.caller)) {
                shadowOf(o.caller.controller.get()).internalCallDispatchActivityResult(null, o.requestCode,
                        shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
            }
            if (!o.stopped) o.controller.stop();
            o.controller.destroy();
        }
        Open o = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (o != null && !o.resumed) {
            if (o.stopped) o.controller.restart();
            o.controller.resume().visible().windowFocusChanged(true);
            o.resumed = true;
            o.stopped = false;
            changed = true;
        }
        return changed;
    }

    private void open(Intent intent, int requestCode) {
        PackageManager pm = app.getPackageManager();
        ComponentName component = intent.getComponent();
        ResolveInfo resolved = component != null || Intent.ACTION_CHOOSER.equals(intent.getAction()) ? null : pm.resolveActivity(intent, 0);
        if (resolved != null) component = new ComponentName(resolved.activityInfo.packageName, resolved.activityInfo.name);
        if (component == null || !component.getPackageName().equals(app.getPackageName())) {
            out.println("intent for another app: " + describe(intent));
            return;
        }
        Class<? extends Activity> type;
        boolean singleTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        try {
            type = Class.forName(component.getClassName(), true, app.getClassLoader()).asSubclass(Activity.class);
            // Only the singleTop launch mode is read here. singleTask and singleInstance
            // activities are opened as a new instance on this stack, unlike Android, which reuses
            // an existing instance of either.
            singleTop |= pm.getActivityInfo(component, 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TOP;
        } catch (ClassNotFoundException | PackageManager.NameNotFoundException e) {
            out.println("app error: no activity " + component.getClassName() + " (" + e + ")");
            return;
        }
        boolean clearTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
        int at = -1;
        for (int i = 0; i < stack.size(); i++) if (stack.get(i).controller.get().getClass() == type) at = i;
        if ((intent.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK))
                == (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)) {
            for (Open o : stack) o.controller.get().finish();
        } else if (at >= 0 && (clearTop || singleTop && at == stack.size() - 1)) {
            for (Open o : stack.subList(at + 1, stack.size())) o.controller.get().finish();
            if (singleTop) {
                stack.get(at).controller.newIntent(intent);
                return;
            }
            stack.get(at).controller.get().finish();
        }
        Open caller = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (caller != null && caller.resumed) caller.controller.pause();
        if (caller != null) caller.resumed = false;
        Open opened = new Open();
        opened.caller = caller;
        opened.requestCode = requestCode;
        opened.controller = Robolectric.buildActivity(type, new Intent(intent).setComponent(component)).setup();
        stack.add(opened);
        if (caller != null && !caller.stopped) caller.controller.stop().saveInstanceState(new Bundle());
        if (caller != null) caller.stopped = true;
    }

    private static String describe(Intent intent) {
        StringBuilder s = new StringBuilder(String.valueOf(intent.getAction()));
        if (intent.getDataString() != null) s.append(' ').append(intent.getDataString());
        if (intent.getType() != null) s.append(" type ").append(intent.getType());
        CharSequence title = intent.getCharSequenceExtra(Intent.EXTRA_TITLE);
        if (title != null) s.append(" \"").append(title).append('"');
        CharSequence text = intent.getCharSequenceExtra(Intent.EXTRA_TEXT);
        if (text != null) s.append(" text \"").append(text).append('"');
        Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        return inner == null ? s.toString() : s + " of: " + describe(inner);
    }

    /** Closes the open activities, top first. */
    void close() {
        for (Open o : stack) o.controller.get().finish();
        update();
    }
}
