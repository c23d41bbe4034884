/*
 * Builds the featured video card's binding from eleven mapped slots. The card, background image,
 * header message and progress bar go to FeaturedVideoBaseBinding, while six guidelines and an
 * overlay image are held only in locals. As in the other bindings, a dirty-flag word under the
 * instance lock connects invalidateAll, hasPendingBindings and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cl.ned.firestreamtv.canal10.R;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Concrete binding for the featured video layout. It has no variables, so a binding pass only
 * clears flags.
 */
public final class FeaturedVideoBinding extends FeaturedVideoBaseBinding {
  /**
   * Ten ids fill slots 1 to 10 and slot 0 is the card root, which is why mapBindings is asked for
   * 11 slots.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.featured_background_image, 1);
    sViewsWithIds.put(R.id.view, 2);
    sViewsWithIds.put(R.id.guideline_program_logo_h, 3);
    sViewsWithIds.put(R.id.guideline_program_logo_v, 4);
    sViewsWithIds.put(R.id.guideline_texts_messages_h, 5);
    sViewsWithIds.put(R.id.guideline_texts_messages_v, 6);
    sViewsWithIds.put(R.id.featured_program_header_message, 7);
    sViewsWithIds.put(R.id.guideline_description, 8);
    sViewsWithIds.put(R.id.guideline_button, 9);
    sViewsWithIds.put(R.id.featured_video_progressbar, 10);
  }

  public long mDirtyFlags = -1L;

  public FeaturedVideoBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }
  private FeaturedVideoBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed out of id order: 0 as the MaterialCardView, 1 as the background image, 7
    // (featured_program_header_message) as the text view and 10 (featured_video_progressbar) as
    // the progress bar.
    super(bindingComponent, root
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ProgressBar) bindings[10]
        );
    // views without a field of their own are only cast, which checks their types
    Guideline guidelineButton = (Guideline) bindings[9];
    Guideline guidelineDescription = (Guideline) bindings[8];
    Guideline guidelineProgramLogoH = (Guideline) bindings[3];
    Guideline guidelineProgramLogoV = (Guideline) bindings[4];
    Guideline guidelineTextsMessagesH = (Guideline) bindings[5];
    Guideline guidelineTextsMessagesV = (Guideline) bindings[6];
    ShapeableImageView overlayView = (ShapeableImageView) bindings[2];
    // Clears the layout tag left on the root card, after which setRootTag records this binding on
    // the root view so it can be looked up from there.
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks a pending pass; 1 is the only bit this binding ever sets.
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
      // With no variables there is nothing to write to the views, so the pass only marks itself
      // done.
      mDirtyFlags = 0;
    }
  }
}
