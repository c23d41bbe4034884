/*
 * Builds the program detail binding from the eighteen slots that mapBindings fills. Ten of them go
 * to ProgramDetailBinding in its parameter order, and eight are only cast, so a view of the wrong
 * type throws ClassCastException while the binding is built. After tagging the root it arms the
 * dirty flag through invalidateAll. executeBindings later clears that flag without touching any
 * view, since this class has no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cl.ned.firestreamtv.canal10.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ProgramDetailBindingImpl extends ProgramDetailBinding {
  /**
   * Seventeen ids fill slots 1 to 17 and slot 0 is the root, hence the count of 18 passed to
   * mapBindings.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bar_background, 1);
    sViewsWithIds.put(R.id.button_back, 2);
    sViewsWithIds.put(R.id.program_detail_background_image, 3);
    sViewsWithIds.put(R.id.image_gradient, 4);
    sViewsWithIds.put(R.id.programDetailAdView, 5);
    sViewsWithIds.put(R.id.no_internet_connection, 6);
    sViewsWithIds.put(R.id.program_detail_title, 7);
    sViewsWithIds.put(R.id.program_detail_chapters, 8);
    sViewsWithIds.put(R.id.program_detail_age, 9);
    sViewsWithIds.put(R.id.program_detail_description, 10);
    sViewsWithIds.put(R.id.program_detail_only_episodes, 11);
    sViewsWithIds.put(R.id.guideline_mini_controller, 12);
    sViewsWithIds.put(R.id.episodes_title, 13);
    sViewsWithIds.put(R.id.tabLayout, 14);
    sViewsWithIds.put(R.id.view_pager_fragments, 15);
    sViewsWithIds.put(R.id.detail_program_progress_bar, 16);
    sViewsWithIds.put(R.id.chapters_spinner_loader, 17);
  }

  public long mDirtyFlags = -1L;

  public ProgramDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }
  /**
   * The icon field receives the no_internet_connection view and progressBar the
   * chapters_spinner_loader view, so those field names do not describe the views they hold.
   */
  private ProgramDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots follow the superclass parameter order. buttonBack gets 2 (button_back),
    // progressBar 17, loadingBar 16, icon 6, thumbnail 3, descriptionText 10
    // (program_detail_description) and titleText 7 (program_detail_title).
    super(bindingComponent, root
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ProgressBar) bindings[17]
        , (android.widget.ProgressBar) bindings[16]
        , (android.widget.ImageView) bindings[6]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (com.google.android.material.tabs.TabLayout) bindings[14]
        , (androidx.viewpager.widget.ViewPager) bindings[15]
        );
    // views without a field of their own are only cast, which checks their types
    ImageView barBackground = (ImageView) bindings[1];
    TextView episodesTitle = (TextView) bindings[13];
    Guideline guidelineMiniController = (Guideline) bindings[12];
    ShapeableImageView imageGradient = (ShapeableImageView) bindings[4];
    RelativeLayout adContainer = (RelativeLayout) bindings[5];
    TextView ageText = (TextView) bindings[9];
    TextView chaptersText = (TextView) bindings[8];
    TextView onlyEpisodesText = (TextView) bindings[11];
    // Clears the tag on the slot 0 root through the superclass field, before setRootTag records
    // this binding on the root view.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings rather than running it at once, so the flag stays 1
    // until that pass runs.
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
    // Accepts any id by returning true; nothing is stored because there are no variables.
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
