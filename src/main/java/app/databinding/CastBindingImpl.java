/*
 * Binds a cast player layout to CastPlayerBinding's view fields, with no variables or expressions
 * to evaluate. The public constructor has the library gather the layout's views into a seven-slot
 * array. The private constructor then hands five of those views to the superclass in its parameter
 * order. One dirty-flag word, guarded by the instance lock, tracks whether a binding pass is
 * pending: invalidateAll raises it and requests a rebind, executeBindings lowers it, and
 * hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cl.ned.firestreamtv.canal10.R;

import com.google.android.exoplayer2.ui.PlayerControlView;

public final class CastBindingImpl extends CastPlayerBinding {
  /**
   * Maps each view id to its slot in the bindings array; slot 0 is kept for the layout's root, so
   * these six ids fill slots 1 to 6.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webview_sender, 1);
    sViewsWithIds.put(R.id.playerview, 2);
    sViewsWithIds.put(R.id.exo_msg, 3);
    sViewsWithIds.put(R.id.progressPlayerView, 4);
    sViewsWithIds.put(R.id.cast_full_view, 5);
    sViewsWithIds.put(R.id.cast_control_view, 6);
  }

  /**
   * Starts with every bit set, so a pending pass is reported even before the constructor's
   * invalidateAll narrows it to 1.
   */
  public long mDirtyFlags = -1L;

  public CastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private CastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 5 (cast_full_view) becomes castContainer and slot 3 (exo_msg) becomes titleText, so
    // those fields hold those views whatever their names suggest.
    super(bindingComponent, root
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (com.google.android.exoplayer2.ui.PlayerView) bindings[2]
        , (android.widget.ProgressBar) bindings[4]
        , (android.webkit.WebView) bindings[1]
        );
    // the control view has no field of its own; it is only cast, which checks its type
    PlayerControlView castControlView = (PlayerControlView) bindings[6];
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
