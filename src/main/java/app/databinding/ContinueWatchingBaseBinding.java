/*
 * Abstract data-binding base with no view fields of its own; it passes zero tracked observable
 * fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContinueWatchingBaseBinding extends ViewDataBinding {
   public ContinueWatchingBaseBinding(Object _bindingComponent, View _root) {
      super(_bindingComponent, _root, 0);
   }
}
