/*
 * The device's screen and finger (part of the device stand-in, see Device; no app logic): reads
 * the top activity's window and its shown dialogs, taps, types, scrolls and draws them. A view is
 * on screen when attached, VISIBLE up the tree and with a non-empty visible rectangle.
 */
package device;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

final class Screen {

    private final PrintStream out;
    private int toasts;
    /** The app's notifications as last printed, by tag and id. */
    private final Map<String, String> notified = new HashMap<>();
    /** Where the shown views stood at the last frame. */
    private int lastLayout;

    Screen(PrintStream out) {
        this.out = out;
    }

    /** The top activity's shown dialogs, oldest first. */
    private static List<Dialog> dialogs(Activity top) {
        List<Dialog> shown = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (!d.isShowing() || d.getWindow() == null || !d.getWindow().getDecorView().isAttachedToWindow()) continue;
            Context c = d.getContext();
            while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
            if (!(c instanceof Activity) || c == top) shown.add(d);
        }
        return shown;
    }

    /** The back button on the newest shown dialog; false if there is none (the activity takes it). */
    boolean backOnDialog(Task task) {
        List<Dialog> shown = task.top() == null ? List.of() : dialogs(task.top());
        if (!shown.isEmpty()) shown.get(shown.size() - 1).onBackPressed();
        return !shown.isEmpty();
    }

    /** A frame of the display: the scrolls that drawing moves on (a pager's, a scroll view's) move
     *  on, as a frame's drawing would do; true if a view on screen moved since the last frame. */
    boolean refresh(Task task) {
        Activity top = task.top();
        if (top == null) return false;
        List<View> windows = new ArrayList<>();
        windows.add(top.getWindow().getDecorView());
        for (Dialog d : dialogs(top)) windows.add(d.getWindow().getDecorView());
        int layout = 0;
        for (View w : windows) layout = 31 * layout + frame(w);
        boolean moved = layout != lastLayout;
        lastLayout = layout;
        return moved;
    }

    /** Moves on the view's scroll and its children's; a hash of where the shown views stand. */
    private static int frame(View v) {
        v.computeScroll();
        int h = Objects.hash(v.getLeft(), v.getTop(), v.getWidth(), v.getHeight(), v.getScrollX(), v.getScrollY(),
                v.getTranslationX(), v.getTranslationY());
        for (View c : children(v)) if (c.getVisibility() == View.VISIBLE) h = 31 * h + frame(c);
        return h;
    }

    private static boolean onScreen(View v) {
        return visible(v, new Rect());
    }

    /** True if the view shows a part within its window's bounds; r gets that part. */
    private static boolean visible(View v, Rect r) {
        View root = v.getRootView();
        return v.isAttachedToWindow() && v.isShown() && v.getGlobalVisibleRect(r) && r.intersect(0, 0, root.getWidth(), root.getHeight());
    }

    private static List<View> children(View v) {
        List<View> all = new ArrayList<>();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) all.add(((ViewGroup) v).getChildAt(i));
        return all;
    }

    /** "id/name" of a view whose id is a resource ("id/android:name" for the framework's), else null. */
    private static String id(View v) {
        try {
            Resources res = v.getResources();
            return v.getId() == View.NO_ID ? null : "id/" + ("android".equals(res.getResourcePackageName(v.getId())) ? "android:" : "")
                    + res.getResourceEntryName(v.getId());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    /** The text a view shows (as transformed: capitals, password dots), or "". */
    private static String text(View v) {
        if (!(v instanceof TextView)) return "";
        CharSequence t = ((TextView) v).getText();
        TransformationMethod tm = ((TextView) v).getTransformationMethod();
        if (tm instanceof PasswordTransformationMethod) return "•".repeat(t.length());
        if (tm != null) t = tm.getTransformation(t, v);
        return t == null ? "" : t.toString().trim().replaceAll("\\s+", " ");
    }

    /** Texts quoted and joined by " | "; ids (marked by a leading NUL) in brackets. */
    private static String render(List<String> texts) {
        List<String> shown = new ArrayList<>();
        for (String t : texts) shown.add(t.startsWith("\0") ? "[" + t.substring(1) + "]" : "\"" + t + "\"");
        return String.join(" | ", shown);
    }

    void print(Task task) {
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            out.println("toast \"" + ShadowToast.getTextOfLatestToast() + "\"");
        }
        for (StatusBarNotification n : notifications()) {
            Notification shown = n.getNotification();
            List<String> texts = new ArrayList<>();
            texts.add(String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)));
            CharSequence text = shown.extras.getCharSequence(Notification.EXTRA_TEXT);
            if (text != null && text.length() > 0) texts.add(text.toString());
            List<String> actions = new ArrayList<>();
            for (Notification.Action a : actions(shown)) actions.add(String.valueOf(a.title));
            String line = "notification " + render(texts) + (actions.isEmpty() ? "" : "  actions " + render(actions));
            if (!line.equals(notified.put(n.getTag() + "/" + n.getId(), line))) out.println(line);
        }
        Activity top = task.top();
        if (top == null) {
            out.println("no activity open: the app has closed (quit leaves)");
            return;
        }
        out.println("activity " + top.getClass().getName() + (task.below().isEmpty() ? "" : "  (over " + String.join(", ", task.below()) + ")"));
        List<String> fragments = new ArrayList<>();
        if (top instanceof FragmentActivity) fragments(((FragmentActivity) top).getSupportFragmentManager(), "", fragments);
        if (!fragments.isEmpty()) out.println("fragments " + String.join(", ", fragments));
        StringBuilder sb = new StringBuilder();
        view(top.getWindow().getDecorView(), "  ", sb);
        for (Dialog d : dialogs(top)) view(d.getWindow().getDecorView(), "  ", sb.append("dialog\n"));
        out.print(sb);
        out.flush();
    }

    /** The shown fragments, each by its path from the activity (parent > child). */
    private static void fragments(FragmentManager fm, String path, List<String> shown) {
        for (Fragment f : fm.getFragments()) {
            int before = shown.size();
            if (f.isVisible()) fragments(f.getChildFragmentManager(), path + f.getClass().getSimpleName() + " > ", shown);
            if (f.isVisible() && shown.size() == before) shown.add(path + f.getClass().getSimpleName());
        }
    }

    private static void line(StringBuilder sb, String indent, String what, View v) {
        sb.append(indent).append(what).append(id(v) == null ? "" : "  " + id(v)).append('\n');
    }

    private static void view(View v, String indent, StringBuilder sb) {
        if (!onScreen(v)) return;
        if (v instanceof RecyclerView) {
            list((RecyclerView) v, indent, sb);
        } else if (v instanceof TextView) {
            String t = text(v);
            CharSequence hint = ((TextView) v).getHint();
            String kind = v.onCheckIsTextEditor() ? "field" : v.isClickable() ? "button" : "text";
            if (!t.isEmpty() || kind.equals("field")) {
                line(sb, indent, kind + " \"" + t + "\"" + (t.isEmpty() && hint != null ? " hint \"" + hint + "\"" : ""), v);
            }
        } else if (v instanceof ProgressBar) {
            line(sb, indent, "progress", v);
        } else if (v.isClickable() && !holdsListOrField(v)) {
            List<String> texts = new ArrayList<>();
            texts(v, texts, null);
            if (texts.isEmpty() && v.getContentDescription() != null) texts.add(v.getContentDescription().toString());
            line(sb, indent, "button" + (texts.isEmpty() ? "" : " " + render(texts)), v);
        } else {
            for (View c : children(v)) view(c, indent, sb);
        }
    }

    private static boolean holdsListOrField(View v) {
        for (View c : children(v)) if (c instanceof RecyclerView || c.onCheckIsTextEditor() || holdsListOrField(c)) return true;
        return false;
    }

    /** The texts shown in v; lists in it go to nested (if given), clickable views without text by their id. */
    private static void texts(View v, List<String> texts, List<View> nested) {
        if (!onScreen(v)) return;
        boolean list = v instanceof RecyclerView && nested != null;
        if (list) nested.add(v);
        else if (v instanceof TextView && !text(v).isEmpty()) texts.add(text(v));
        else if (!(v instanceof ViewGroup) && v.isClickable() && id(v) != null) texts.add("\0" + id(v));
        for (View c : list ? List.<View>of() : children(v)) texts(c, texts, nested);
    }

    private static void list(RecyclerView v, String indent, StringBuilder sb) {
        line(sb, indent, "list (" + (v.getAdapter() == null ? 0 : v.getAdapter().getItemCount()) + " rows)", v);
        for (View row : children(v)) {
            List<String> texts = new ArrayList<>();
            List<View> nested = new ArrayList<>();
            texts(row, texts, nested);
            if (onScreen(row)) sb.append(indent).append("  row ").append(v.getChildAdapterPosition(row)).append(": ").append(render(texts)).append('\n');
            for (View n : nested) view(n, indent + "    ", sb);
        }
    }

    /** The first view on screen in the window that takes touches (the newest dialog's, else the
     *  activity's) named by id/NAME (with " N": the Nth so named, from 0), or showing TEXT (whole,
     *  else in part; in any case). */
    private static View find(Task task, String spec) {
        if (task.top() == null) return null;
        List<Dialog> shown = dialogs(task.top());
        List<View> all = new ArrayList<>();
        collect((shown.isEmpty() ? task.top().getWindow() : shown.get(shown.size() - 1).getWindow()).getDecorView(), all);
        String want = spec.toLowerCase(Locale.ROOT);
        String[] idAndN = spec.split("\\s+");
        int skip = spec.startsWith("id/") && idAndN.length == 2 && idAndN[1].matches("\\d+") ? Integer.parseInt(idAndN[1]) : 0;
        View part = null;
        for (View v : all) {
            CharSequence desc = v.getContentDescription();
            String shows = (v instanceof TextView ? text(v) : desc == null ? "" : desc.toString()).toLowerCase(Locale.ROOT);
            if (spec.startsWith("id/") ? idAndN[0].equals(id(v)) && skip-- == 0 : shows.equals(want)) return v;
            if (part == null && !spec.startsWith("id/") && shows.contains(want)) part = v;
        }
        return part;
    }

    private static void collect(View v, List<View> all) {
        if (!onScreen(v)) return;
        all.add(v);
        for (View c : children(v)) collect(c, all);
    }

    private static StatusBarNotification[] notifications() {
        return RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class).getActiveNotifications();
    }

    private static Notification.Action[] actions(Notification n) {
        return n.actions == null ? new Notification.Action[0] : n.actions;
    }

    /** The action of a shown notification titled TEXT (whole, else in part; in any case), or null. */
    private static Notification.Action notificationAction(String spec) {
        String want = spec.toLowerCase(Locale.ROOT);
        Notification.Action part = null;
        for (StatusBarNotification n : notifications()) {
            for (Notification.Action a : actions(n.getNotification())) {
                String title = String.valueOf(a.title).toLowerCase(Locale.ROOT);
                if (title.equals(want)) return a;
                if (part == null && title.contains(want)) part = a;
            }
        }
        return part;
    }

    /** A finger's tap (down, up) on the middle of the view's visible part, else on a shown
     *  notification's action as on the notification shade (its intent is sent); an error or null. */
    String tap(Task task, String spec) {
        View v = find(task, spec);
        Notification.Action shade = v == null ? notificationAction(spec) : null;
        if (shade != null) {
            try {
                shade.actionIntent.send();
                return null;
            } catch (PendingIntent.CanceledException e) {
                return "the notification's action " + spec + " is cancelled";
            }
        }
        if (v == null) return spec + " is not on screen";
        Rect r = new Rect();
        visible(v, r);
        long t = SystemClock.uptimeMillis();
        boolean taken = false;
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, r.exactCenterX(), r.exactCenterY(), 0);
            e.setSource(InputDevice.SOURCE_TOUCHSCREEN);
            taken |= v.getRootView().dispatchTouchEvent(e);
            e.recycle();
        }
        return taken ? null : "nothing on screen took the tap on " + spec;
    }

    /** The keyboard replacing the text of a field (as selecting all and typing). */
    String type(Task task, String spec, String text) {
        View v = spec.startsWith("id/") ? find(task, spec) : null;
        if (v == null) return spec + " is not on screen (type id/NAME TEXT)";
        InputConnection ic = v.onCheckIsTextEditor() && v.isEnabled() && v.requestFocus() ? v.onCreateInputConnection(new EditorInfo()) : null;
        if (ic == null) return spec + " takes no typing";
        ic.beginBatchEdit();
        ic.setSelection(0, ((TextView) v).length());
        ic.commitText(text, 1);
        ic.endBatchEdit();
        return null;
    }

    /** A list or pager to item n (a list's row n at its top); another scrolling view n pixels down;
     *  a view that does not scroll, its nearest scrolling parent n pixels further down. */
    String scroll(Task task, String spec, int n) {
        View v = spec.startsWith("id/") ? find(task, spec) : null;
        if (v == null) return spec + " is not on screen (scroll id/NAME N)";
        RecyclerView.LayoutManager lm = v instanceof RecyclerView ? ((RecyclerView) v).getLayoutManager() : null;
        View scrolling = v;
        while (scrolling != null && !scrolling.canScrollVertically(1) && !scrolling.canScrollVertically(-1)) {
            scrolling = scrolling.getParent() instanceof View ? (View) scrolling.getParent() : null;
        }
        if (lm instanceof LinearLayoutManager) ((LinearLayoutManager) lm).scrollToPositionWithOffset(n, 0);
        else if (v instanceof RecyclerView) ((RecyclerView) v).scrollToPosition(n);
        else if (v instanceof ViewPager2) ((ViewPager2) v).setCurrentItem(n);
        else if (v instanceof ViewPager) ((ViewPager) v).setCurrentItem(n);
        else if (scrolling == v) v.scrollTo(v.getScrollX(), n);
        else if (scrolling != null) scrolling.scrollBy(0, n);
        else return spec + " has no scrolling view around it";
        return null;
    }

    /** The activity's window with its dialogs over it (dimmed behind, centred), as a PNG file. */
    String shot(Task task, String file) {
        Activity top = task.top();
        View decor = top == null ? null : top.getWindow().getDecorView();
        if (decor == null || decor.getWidth() == 0 || decor.getHeight() == 0) return "no window on screen";
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        for (Dialog d : dialogs(top)) {
            View w = d.getWindow().getDecorView();
            canvas.drawColor(0x99000000);
            canvas.save();
            canvas.translate((bitmap.getWidth() - w.getWidth()) / 2f, (bitmap.getHeight() - w.getHeight()) / 2f);
            w.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream f = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, f);
        } catch (IOException e) {
            return "cannot write " + file + ": " + e.getMessage();
        }
        out.println("wrote " + file + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
        return null;
    }
}
