/*
 * Binds a ConstraintLayout-rooted layout with a RecyclerView, a ProgressBar, an ImageView, a
 * TextView and a MaterialButton, all handed to the base class through its constructor.
 * Construction maps views by id into a six-slot array, clears the root's plain tag, stores this
 * binding on the root and schedules a rebind. With no variables or observed fields, each rebind
 * only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import cl.ned.firestreamtv.canal10.R;

import com.google.android.material.button.MaterialButton;

public final class LatestNewsFragmentBinding extends LatestNewsFragmentBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.news_recycler, 1);
        // The view registered as spinner_channels takes slot 2 and is cast to ProgressBar below,
        // so it must be a ProgressBar in the layout.
        sViewsWithIds.put(R.id.spinner_channels, 2);
        sViewsWithIds.put(R.id.no_podcasts_programs_image, 3);
        sViewsWithIds.put(R.id.no_podcasts_programs_text, 4);
        sViewsWithIds.put(R.id.no_podcasts_programs_button_retry, 5);
    }

    public LatestNewsFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }
    private LatestNewsFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view,
        @NonNull Object[] bindings) {
        // Views go to the base constructor positionally, in slot order 1, 5, 3, 4, 2; a cast
        // throws ClassCastException if a layout view has another type.
        super(bindingComponent, view, (RecyclerView) bindings[1], (MaterialButton) bindings[5],
            (ImageView) bindings[3], (TextView) bindings[4], (ProgressBar) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and value and reports true, yet stores nothing, since no code here reads a
     * variable.
     */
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
