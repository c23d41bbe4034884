/*
 * Maps six slots of the podcast card layout and stores the root as the superclass field. It keeps
 * the remaining five views in locals that are never read afterwards. The dirty flag, guarded by
 * the instance lock, starts with all bits set, becomes 1 in the constructor and drops to 0 after
 * executeBindings, which evaluates nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cl.ned.firestreamtv.canal10.R;

/**
 * Podcast card layout bound through PodcastCardBaseBinding, so only the root ConstraintLayout gets a
 * field.
 */
public final class PodcastCardBindingImpl extends PodcastCardBaseBinding {
  /**
   * Five ids take slots 1 to 5; slot 0 holds the root ConstraintLayout passed to the superclass.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.podcast_card, 1);
    sViewsWithIds.put(R.id.contrasint_card, 2);
    sViewsWithIds.put(R.id.image_news, 3);
    sViewsWithIds.put(R.id.podcast_progress_bar, 4);
    sViewsWithIds.put(R.id.title_text, 5);
  }

  public long mDirtyFlags = -1L;

  public PodcastCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private PodcastCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // views without a field of their own are only cast, which checks their types
    ConstraintLayout cardContent = (ConstraintLayout) bindings[2];
    ImageView newsImage = (ImageView) bindings[3];
    CardView podcastCard = (CardView) bindings[1];
    ProgressBar podcastProgressBar = (ProgressBar) bindings[4];
    TextView titleText = (TextView) bindings[5];
    // this.root is the superclass field holding slot 0, not the constructor parameter of the same
    // name, so the tag is cleared on the ConstraintLayout view.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The value 1 is the only flag this binding sets; hasPendingBindings checks just for
        // nonzero.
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
}
