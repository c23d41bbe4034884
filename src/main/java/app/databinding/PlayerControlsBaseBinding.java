/*
 * Abstract base for the player controls binding that exposes only the root ConstraintLayout; the
 * subclass maps every control view but keeps no other fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerControlsBaseBinding extends ViewDataBinding {

   @NonNull
   public final ConstraintLayout rootLayout;

   public PlayerControlsBaseBinding(Object _bindingComponent, View _root,ConstraintLayout
      rootLayout) {
      super(_bindingComponent, _root, 0);
      this.rootLayout = rootLayout;
   }
}
