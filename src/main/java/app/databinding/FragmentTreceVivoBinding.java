/*
 * Builds the binding for this fragment layout by mapping its view tree into fourteen slots and
 * handing five of them to RetryPanelBaseBinding, then tagging the root with this binding. The
 * other mapped views, among them the guidelines, titles, background and signal list, are not kept
 * after construction. No expressions are bound, so the cycle of invalidateAll, hasPendingBindings
 * and executeBindings only tracks whether a rebind is pending.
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

import com.google.android.material.button.MaterialButton;

public final class FragmentTreceVivoBinding extends RetryPanelBaseBinding {
  /**
   * Thirteen ids fill slots 1 to 13 and slot 0 is the tagged root, which gives the 14 passed to
   * mapBindings.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds =
      new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.background, 1);
    sViewsWithIds.put(R.id.view, 2);
    sViewsWithIds.put(R.id.guideline_multi_signals, 3);
    sViewsWithIds.put(R.id.titulo_transmision, 4);
    sViewsWithIds.put(R.id.titulo_vivo, 5);
    sViewsWithIds.put(R.id.fragment_trece_vivo_button_now, 6);
    sViewsWithIds.put(R.id.guideline_trece_vivo_logo, 7);
    sViewsWithIds.put(R.id.multi_signal_recycler_view, 8);
    sViewsWithIds.put(R.id.no_programs_topics_image, 9);
    sViewsWithIds.put(R.id.no_programs_topics_text, 10);
    sViewsWithIds.put(R.id.no_programs_topics_button_retry, 11);
    sViewsWithIds.put(R.id.progressBar_channels, 12);
    sViewsWithIds.put(R.id.guideline_mini_controller, 13);
  }

  public FragmentTreceVivoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private FragmentTreceVivoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes slots 6, 11, 9, 10 and 12, that is the now-button, retry button, no-programs image,
    // text and channel progress bar, in the base constructor's order. Each cast must match the
    // view type at its slot, or construction throws ClassCastException.
    super(bindingComponent, root, (MaterialButton) bindings[6], (MaterialButton) bindings[11],
        (ImageView) bindings[9], (TextView) bindings[10], (ProgressBar) bindings[12]);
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
