package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base for the signal button layout: the root ConstraintLayout and the image used as the button.
 * No observable fields are tracked.
 */
public abstract class SignalBaseBinding extends ViewDataBinding {

   public  final static int NONE = 0;

   @NonNull
   public final ConstraintLayout rootLayout;

   @NonNull
   public final ShapeableImageView signalButton;

   public SignalBaseBinding(Object _bindingComponent, View _root,ConstraintLayout rootLayout
      ,ShapeableImageView signalButton) {
      super(_bindingComponent, _root, 0);
      this.rootLayout = rootLayout;
      this.signalButton = signalButton;
   }
}
