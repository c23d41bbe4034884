/*
 * Binds a ConstraintLayout-rooted layout to SplashBinding: the ProgressBar and overlay View become
 * base fields, while two ImageViews and a guideline are only type-checked. Construction maps the
 * tree into a six-slot array, tags the root with this binding and schedules a rebind that only
 * clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import cl.ned.firestreamtv.canal10.R;

public final class SplashBindingImpl extends SplashBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 5 are as listed: the view with id view (slot 2) becomes overlayView, and
        // progressBar2 (slot 4) becomes progressBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fondo_splash, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.logo, 3);
        sViewsWithIds.put(R.id.progressBar2, 4);
        sViewsWithIds.put(R.id.guideline_logo, 5);
    }

    public SplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Six slots: the root at 0 plus the five mapped ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }
    private SplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view,
        @NonNull Object[] bindings) {
        // The overlay slot is cast to View, so any view type is accepted there; only slot 4 must
        // be a ProgressBar.
        super(bindingComponent, view, ((ProgressBar) bindings[4]), ((android.view.View) bindings[2]));
        // views without a field; the casts only check their types
        ImageView fondoSplash = (ImageView) bindings[1];
        Guideline guidelineLogo = (Guideline) bindings[5];
        ImageView logo = (ImageView) bindings[3];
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

    /**
     * Sets the single dirty bit and posts a rebind; it is called from the constructor and can be
     * called later to force another pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
