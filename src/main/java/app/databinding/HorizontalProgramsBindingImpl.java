/*
 * Binds a layout holding a title TextView and a horizontal RecyclerView without keeping either as
 * a field. Construction maps the view tree by id, tags the root with this binding and marks it
 * dirty. The rebind that follows runs executeBindings, which has no expressions and only clears
 * the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import cl.ned.firestreamtv.canal10.R;

public final class HorizontalProgramsBindingImpl extends HorizontalProgramsBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id's value is its slot in the bindings array; slot 0 is left for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_textview, 1);
        sViewsWithIds.put(R.id.horizontal_programs_recyclerview, 2);
    }

    public HorizontalProgramsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The count of 3 must exceed the highest slot used above, which is 2.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }
    private HorizontalProgramsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view,
        @NonNull Object[] bindings) {
        super(bindingComponent, view);
        // views without a field; the casts only check their types
        RecyclerView horizontalProgramsRecycler = (RecyclerView) bindings[2];
        TextView titleTextView = (TextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding under a keyed tag on the root, after the root's plain tag was
        // cleared.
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
                // Replaces the all-ones initial value with one bit; hasPendingBindings stays true
                // until executeBindings sets zero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
