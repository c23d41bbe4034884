/*
 * Builds the binding for a featured program card, gathering seven views and passing five of them
 * to FeaturedProgramBaseBinding. It evaluates no expressions. invalidateAll sets the dirty flag
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero, all under the instance lock.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import cl.ned.firestreamtv.canal10.R;

public final class FeaturedProgramBinding extends FeaturedProgramBaseBinding {
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds =
      new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.news_card, 1);
    sViewsWithIds.put(R.id.contrasint_card, 2);
    sViewsWithIds.put(R.id.image_featured_program, 3);
    sViewsWithIds.put(R.id.featured_program_progress_bar, 4);
    sViewsWithIds.put(R.id.featured_program_title, 5);
    sViewsWithIds.put(R.id.featured_program_schedule, 6);
  }

  public FeaturedProgramBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  /**
   * The superclass gets slot 0 (the root), then slots 4, 6, 5 and 3 in that order; slots 1 and 2
   * (news_card and contrasint_card) are filled by mapping but get no field.
   */
  private FeaturedProgramBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout) bindings[0], (ProgressBar) bindings[4], (TextView) bindings[6],
        (TextView) bindings[5], (ImageView) bindings[3]);
    this.rootLayout.setTag(null);
    setRootTag(root);
    // mDirtyFlags is initialized after the superclass constructor returns but before this body
    // runs, so this call leaves it at 1 rather than all bits set.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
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
}
