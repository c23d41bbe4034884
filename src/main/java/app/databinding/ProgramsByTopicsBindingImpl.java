/*
 * Binds a ConstraintLayout-rooted layout to ProgramsByTopicsBinding, passing the root itself plus
 * an image, text, button and RecyclerView found by id. Construction maps the tree into a five-slot
 * array, clears the root's plain tag, tags the root with this binding and asks for a rebind, which
 * only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cl.ned.firestreamtv.canal10.R;

public final class ProgramsByTopicsBindingImpl extends ProgramsByTopicsBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.no_programs_topics_image, 1);
        sViewsWithIds.put(R.id.no_programs_topics_text, 2);
        sViewsWithIds.put(R.id.no_programs_topics_button_retry, 3);
        sViewsWithIds.put(R.id.program_by_topics_recycler, 4);
    }

    public ProgramsByTopicsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Five slots: the root at 0 and the four ids above at 1 to 4.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }
    private ProgramsByTopicsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view,
        @NonNull Object[] bindings) {
        // Slot 3, no_programs_topics_button_retry, becomes retryButton; the others keep slot
        // order: image 1, text 2, recycler 4.
        super(bindingComponent, view, ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]), ((com.google.android.material.button.MaterialButton) bindings[3]), ((android.widget.ImageView) bindings[1]), ((android.widget.TextView) bindings[2]), ((androidx.recyclerview.widget.RecyclerView) bindings[4]));
        // Clears the root's plain tag through the base field, which holds slot 0, before
        // setRootTag sets the keyed one.
        this.rootLayout.setTag(null);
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
            // Resetting the flags to zero makes hasPendingBindings return false until the next
            // invalidateAll.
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
