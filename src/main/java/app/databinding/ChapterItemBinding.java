/*
 * Builds the chapter row binding by mapping the inflated tree into a five-slot array. The root and
 * the view slot go to ChapterItemBaseBinding, and the root is then tagged with this binding. No
 * expressions are bound: invalidateAll sets a dirty word, and executeBindings only clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import cl.ned.firestream.presentation.view.viewModel.UserPlaylistViewModel;
import cl.ned.firestreamtv.canal10.R;

public final class ChapterItemBinding extends ChapterItemBaseBinding {
  /**
   * Maps each view id to its slot in the mapBindings array, with slot 0 holding the root.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds =
      new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.chapter_image, 1);
    sViewsWithIds.put(R.id.view, 2);
    sViewsWithIds.put(R.id.chapter_title_name, 3);
    sViewsWithIds.put(R.id.title_program_name, 4);
  }

  public ChapterItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 5 is one past the highest slot; slots 1, 3 and 4 are mapped but not kept.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ChapterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout) bindings[0], (View) bindings[2]);
    // Clears the layout tag that mapBindings read from the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Any nonzero value keeps hasPendingBindings true until executeBindings runs; it also
        // replaces the all-ones initial value set by the field initializer.
        mDirtyFlags = 0x2L;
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
    // variable id 1 holds the user playlist view model, which is only type-checked here
    if (1 == variableId) {
      UserPlaylistViewModel userPlaylistViewModel = (UserPlaylistViewModel) variable;
    }
    else {
      variableSet = false;
    }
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
