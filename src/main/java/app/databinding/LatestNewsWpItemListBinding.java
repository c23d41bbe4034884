/*
 * Sorts the row's views into seven slots, passes six of them to ShapedCardBaseBinding in that
 * class's parameter order, and clears the root's tag before linking the root to this binding. With
 * no variables, setVariable accepts any id and stores nothing, onFieldChange reports no change,
 * and executeBindings only zeroes mDirtyFlags; invalidateAll sets the flag to 1 and requests a
 * rebind, so hasPendingBindings is true from construction until the first pass.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import cl.ned.firestreamtv.canal10.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for the latest news row: the same views as the news card row, with a shaped image.
 */
public final class LatestNewsWpItemListBinding extends ShapedCardBaseBinding {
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

  public LatestNewsWpItemListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 7 covers the root plus six ids at slots 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private LatestNewsWpItemListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parameter order is text, image, root, card, progress bar, button, so the slots read are
    // 6, 3, 0, 1, 4, 5, and each slot's view must have the type it is cast to or a
    // ClassCastException is thrown.
    super(bindingComponent, root, (TextView) bindings[6], (ShapeableImageView) bindings[3],
        (ConstraintLayout) bindings[0], (CardView) bindings[1], (ProgressBar) bindings[4],
        (MaterialButton) bindings[5]);
    // contrasint_card at slot 2 is mapped but not kept.
    ConstraintLayout cardContent = (ConstraintLayout) bindings[2];
    // rootLayout is the slot-0 root; its tag is cleared before setRootTag links the view to this
    // binding.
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
    return true;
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
