/*
 * Builds the news card binding by mapping seven view slots, passing six of them to
 * NewsCardBaseBinding and tagging the root with this binding. It binds no expressions or
 * variables; its only state is a dirty-flag word that invalidateAll sets and executeBindings
 * clears.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import cl.ned.firestreamtv.canal10.R;

import com.google.android.material.button.MaterialButton;

public final class NewsCardBinding extends NewsCardBaseBinding {
  /**
   * These ids fill slots 1 to 6 and slot 0 is the root, so the array size is 7.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds =
      new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.news_card, 1);
    sViewsWithIds.put(R.id.contrasint_card, 2);
    sViewsWithIds.put(R.id.image_news, 3);
    sViewsWithIds.put(R.id.news_progress_bar, 4);
    sViewsWithIds.put(R.id.tag_news_type, 5);
    sViewsWithIds.put(R.id.body_news_text, 6);
  }

  public NewsCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private NewsCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // rootLayout receives slot 0, the root itself, rather than the contrasint_card view in slot 2,
    // which is mapped but not kept.
    super(bindingComponent, root, (TextView) bindings[6], (ImageView) bindings[3], (ConstraintLayout) bindings[0],
        (CardView) bindings[1], (ProgressBar) bindings[4], (MaterialButton) bindings[5]);
    // Because rootLayout is slot 0, this clears the root's layout tag before setRootTag stores the
    // binding there.
    this.rootLayout.setTag(null);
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
