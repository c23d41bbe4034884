/*
 * Builds the continue-watching binding by mapping a three-slot view array and passing only the
 * component and root to ContinueWatchingBaseBinding. The root is then tagged with this binding.
 * Its only state is a dirty-flag word that invalidateAll sets and executeBindings clears; no
 * fields are observed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import cl.ned.firestreamtv.canal10.R;

public final class ContinueWatchingBinding extends ContinueWatchingBaseBinding {
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds =
      new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.continue_watching_topic, 1);
    sViewsWithIds.put(R.id.continue_watching_recycler, 2);
  }

  public ContinueWatchingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the tagged root at 0, plus the topic and recycler ids at 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ContinueWatchingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // ContinueWatchingBaseBinding takes no views, so slots 1 and 2 are discarded after mapping.
    super(bindingComponent, root);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Runs after the field initializers, so the all-ones dirty word becomes 1 and a rebind is
    // requested.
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
    // Nothing is observed, so no field change ever marks this binding dirty.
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
