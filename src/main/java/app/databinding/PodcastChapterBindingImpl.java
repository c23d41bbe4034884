/*
 * Binds a podcast chapter row to PodcastItemBinding, spreading eleven mapped slots over seven
 * superclass fields and four locally cast views. The superclass takes its views positionally
 * (title, subtitle, chapter, image, card, root, progress bar), so its text fields do not receive
 * the views their names suggest. Binding state is a single lock-guarded flag that invalidateAll
 * sets, executeBindings clears and hasPendingBindings tests.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cl.ned.firestreamtv.canal10.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class PodcastChapterBindingImpl extends PodcastItemBinding {
  /**
   * Ten ids fill slots 1 to 10, with slot 0 left for the root ConstraintLayout.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.podcast_card, 1);
    sViewsWithIds.put(R.id.contrasint_card, 2);
    sViewsWithIds.put(R.id.image_chapter_podcast, 3);
    sViewsWithIds.put(R.id.view, 4);
    sViewsWithIds.put(R.id.icon_play, 5);
    sViewsWithIds.put(R.id.podcast_progress_bar, 6);
    sViewsWithIds.put(R.id.program_name_button, 7);
    sViewsWithIds.put(R.id.chapter_title_text, 8);
    sViewsWithIds.put(R.id.author_text, 9);
    sViewsWithIds.put(R.id.body_text, 10);
  }

  public long mDirtyFlags = -1L;

  public PodcastChapterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }
  private PodcastChapterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 9 (author_text) becomes titleText, slot 10 (body_text) subtitleText and slot 8
    // (chapter_title_text) chapterText. Slot 3 becomes imageChapterPodcast, slot 1 the CardView
    // and slot 6 the progress bar.
    super(bindingComponent, root
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ProgressBar) bindings[6]
        );
    // views without a field of their own are only cast, which checks their types
    ConstraintLayout cardContent = (ConstraintLayout) bindings[2];
    ImageView playIcon = (ImageView) bindings[5];
    MaterialButton programNameButton = (MaterialButton) bindings[7];
    ShapeableImageView overlayView = (ShapeableImageView) bindings[4];
    // Refers to the superclass field filled from slot 0, not the root parameter.
    this.root.setTag(null);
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
}
