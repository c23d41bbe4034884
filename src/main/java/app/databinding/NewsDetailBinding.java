/*
 * Builds the news detail binding by mapping fourteen view slots, passing ten of them to
 * NewsDetailBaseBinding and tagging the root with this binding. The bar background and the two ad
 * views are found but not kept. Nothing is bound from expressions, so executeBindings only clears
 * the dirty word that invalidateAll sets.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import cl.ned.firestreamtv.canal10.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class NewsDetailBinding extends NewsDetailBaseBinding {
  /**
   * Thirteen ids occupy slots 1 to 13 and slot 0 is the root, hence the size 14 given to
   * mapBindings.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds =
      new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.bar_background, 1);
    sViewsWithIds.put(R.id.button_back, 2);
    sViewsWithIds.put(R.id.scrollManager, 3);
    sViewsWithIds.put(R.id.homeFragmentAdView, 4);
    sViewsWithIds.put(R.id.news_title, 5);
    sViewsWithIds.put(R.id.news_text_intro, 6);
    sViewsWithIds.put(R.id.news_text_body, 7);
    sViewsWithIds.put(R.id.afterTextAdView, 8);
    sViewsWithIds.put(R.id.videoRecyclerView, 9);
    sViewsWithIds.put(R.id.audioRecyclerView, 10);
    sViewsWithIds.put(R.id.webview_loader_progress_bar, 11);
    sViewsWithIds.put(R.id.share_button, 12);
    sViewsWithIds.put(R.id.imgRecyclerView, 13);
  }

  public NewsDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private NewsDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot to parameter: 10 audio list, 2 back button, 13 image list, 7 body, 6 intro, 5 title, 3
    // scroll view, 12 share button, 9 video list, 11 progress bar. A slot whose view type differs
    // from its cast throws ClassCastException.
    super(bindingComponent, root, (RecyclerView) bindings[10], (ImageView) bindings[2], (RecyclerView) bindings[13],
        (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[5], (NestedScrollView) bindings[3],
        (FloatingActionButton) bindings[12], (RecyclerView) bindings[9], (ProgressBar) bindings[11]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root so it can be looked up from the view, after the root's
    // layout tag has been cleared.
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
