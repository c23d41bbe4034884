/*
 * Exposes only a root ConstraintLayout, set once by a subclass, with no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PodcastCardBaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  public PodcastCardBaseBinding(Object _bindingComponent, View _root,
      ConstraintLayout root) {
    super(_bindingComponent, _root, 0);
    this.root = root;
  }
}
