/*
 * Binds the home fragment layout to HomeHeaderBinding, whose only field is the RelativeLayout in
 * slot 4 (homeFragmentAdView). The bar background, back button, content ConstraintLayout and
 * featured news title get no fields. Construction tags the root and arms the dirty flag. From then
 * on, the same lock-guarded flag drives invalidateAll, hasPendingBindings and executeBindings,
 * which has no expressions to evaluate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cl.ned.firestreamtv.canal10.R;

public final class HomeFragmentBindingImpl extends HomeHeaderBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bar_background, 1);
    sViewsWithIds.put(R.id.button_back, 2);
    sViewsWithIds.put(R.id.home_fragment_constraint_layout, 3);
    sViewsWithIds.put(R.id.homeFragmentAdView, 4);
    sViewsWithIds.put(R.id.featured_news_title, 5);
  }

  public long mDirtyFlags = -1L;

  public HomeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots cover the root in slot 0 and the five ids in slots 1 to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.RelativeLayout) bindings[4]
        );
    // views without a field of their own are only cast, which checks their types
    ImageView barBackground = (ImageView) bindings[1];
    ImageView backButton = (ImageView) bindings[2];
    TextView featuredNewsTitle = (TextView) bindings[5];
    ConstraintLayout contentLayout = (ConstraintLayout) bindings[3];
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
    // Every variable id is reported as set, though nothing is stored.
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
