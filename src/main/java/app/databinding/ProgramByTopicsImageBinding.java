/*
 * Binds a ConstraintLayout-rooted layout with a ShapeableImageView, a MaterialButton and a
 * ProgressBar, handing all three to ProgramByTopicsImageBaseBinding. Construction maps views into
 * a four-slot array, tags the root with this binding and requests a rebind. executeBindings has
 * nothing to apply and only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import cl.ned.firestreamtv.canal10.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class ProgramByTopicsImageBinding extends ProgramByTopicsImageBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.radio_image_portrait, 1);
        sViewsWithIds.put(R.id.featured_program_view_now_button, 2);
        sViewsWithIds.put(R.id.program_by_topics_progressBar, 3);
    }

    public ProgramByTopicsImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Four slots: the root at 0, then the image at 1, the button at 2 and the progress bar at
        // 3.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }
    private ProgramByTopicsImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view,
        @NonNull Object[] bindings) {
        // The order is button, progress bar, image (slots 2, 3, 1), matching the base
        // constructor's parameters rather than slot order.
        super(bindingComponent, view, (MaterialButton) bindings[2], (ProgressBar) bindings[3],
            (ShapeableImageView) bindings[1]);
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

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false for every field id because no observable fields were registered, so nothing
     * triggers a rebind from here.
     */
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
