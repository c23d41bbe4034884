/*
 * Binds a layout with a WebView, a fragment container and a BottomNavigationView under a
 * ConstraintLayout root, handing the WebView and navigation view to the MainBinding constructor.
 * Like the other bindings here, it tags the root, sets a dirty bit and requests a rebind whose
 * executeBindings only clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import cl.ned.firestreamtv.canal10.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainBindingImpl extends MainBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webview_sender, 1);
        sViewsWithIds.put(R.id.main_container, 2);
        sViewsWithIds.put(R.id.bottom_navigation_view, 3);
    }

    public MainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Four slots: 0 for the root and 1 to 3 for the ids mapped above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }
    private MainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view,
        @NonNull Object[] bindings) {
        // The navigation view (slot 3) comes before the WebView (slot 1) because the arguments
        // follow MainBinding's parameter order, not slot order.
        super(bindingComponent, view, (BottomNavigationView) bindings[3], (WebView) bindings[1]);
        // view without a field; the cast only checks its type
        FragmentContainerView mainContainer = (FragmentContainerView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Locks on this binding, as executeBindings and invalidateAll do, so reads of mDirtyFlags
        // see their latest write.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
