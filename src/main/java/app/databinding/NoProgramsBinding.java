/*
 * Builds the no-programs binding by mapping five view slots, passing the list, retry button, image
 * and text to NoProgramsBaseBinding, and tagging the root with this binding. Nothing is bound from
 * expressions or variables; invalidateAll, hasPendingBindings and executeBindings only set, read
 * and clear one dirty-flag word.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import cl.ned.firestreamtv.canal10.R;

import com.google.android.material.button.MaterialButton;

public final class NoProgramsBinding extends NoProgramsBaseBinding {
  /**
   * Four ids take slots 1 to 4 and slot 0 is the root, so mapBindings gets size 5.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds =
      new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.no_programs_image, 1);
    sViewsWithIds.put(R.id.no_programs_text, 2);
    sViewsWithIds.put(R.id.no_programs_button_retry, 3);
    sViewsWithIds.put(R.id.featured_program_recycler_view, 4);
  }

  public NoProgramsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private NoProgramsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 is the recycler view, 3 the retry button, 1 the image and 2 the text, which matches
    // the base constructor's parameter order.
    super(bindingComponent, root, (RecyclerView) bindings[4], (MaterialButton) bindings[3], (ImageView) bindings[1],
        (TextView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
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
    // Only this binding's own flags are checked.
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
    // No fields are observed, so nothing here triggers a rebind.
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
