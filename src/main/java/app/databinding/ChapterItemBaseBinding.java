/*
 * Keeps final references to a chapter row's root ConstraintLayout and one plain View, fixed at
 * construction.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ChapterItemBaseBinding extends ViewDataBinding {
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  public final android.view.View view;

  public ChapterItemBaseBinding(Object _bindingComponent, View _root, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.view.View view) {
    // Zero tells ViewDataBinding to track no observable local fields for this binding.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.view = view;
  }
}
