/*
 * Stand-in for androidx.databinding.ViewDataBinding (databinding-runtime, not served here).
 * Written from the generated bindings in app/databinding: only the members they call.
 */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Base of every generated binding: holds the layout root, maps the layout's views into the slot
 * array the generated constructors read, and runs executeBindings when a rebind is requested.
 */
public abstract class ViewDataBinding {

    /**
     * The binding that owns each bound root. A keyed tag needs an app resource id, which this
     * library has none of, so the root tag lives here instead.
     */
    private static final Map<View, ViewDataBinding> ROOT_TAGS = new WeakHashMap<View, ViewDataBinding>();

    private static final String BINDING_TAG_PREFIX = "binding_";

    private final View mRoot;

    private boolean mPendingRebind;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    /**
     * No layout of this app has observable fields, so localFieldCount is always 0 and nothing is
     * registered for it. Calls no overridable method: the subclasses' fields are not yet set.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    /**
     * Layouts included with their own binding. No layout of this app includes one, so callers
     * always pass null.
     */
    protected static class IncludedLayouts {
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /**
     * Walks the layout from its root: slot 0 is the root, a view whose id is a key of viewsWithIds
     * goes to that slot, and a view tagged "binding_N" goes to slot N. The first view found for a
     * slot keeps it.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        mapViews(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapViews(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        int index = viewsWithIds == null ? -1 : viewsWithIds.get(view.getId(), -1);
        Object tag = view.getTag();
        if (index < 0 && tag instanceof String && ((String) tag).startsWith(BINDING_TAG_PREFIX)) {
            index = Integer.parseInt(((String) tag).substring(BINDING_TAG_PREFIX.length()));
        }
        if (index > 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapViews(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }

    /**
     * Marks root as bound by this binding, so binding the same view again returns it.
     */
    protected void setRootTag(View root) {
        synchronized (ROOT_TAGS) {
            ROOT_TAGS.put(root, this);
        }
    }

    static ViewDataBinding getBinding(View root) {
        synchronized (ROOT_TAGS) {
            return ROOT_TAGS.get(root);
        }
    }

    /**
     * Schedules one executePendingBindings on the main thread; requests made before it runs share it.
     */
    protected void requestRebind() {
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        new Handler(Looper.getMainLooper()).post(mRebindRunnable);
    }

    /**
     * Runs the pending bindings now instead of waiting for the scheduled rebind.
     */
    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    public View getRoot() {
        return mRoot;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
            (DataBindingComponent) bindingComponent);
    }
}
