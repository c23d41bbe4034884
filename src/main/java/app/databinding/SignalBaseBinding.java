/*
 * Abstract base for the live-signal button row binding. It exposes the row's root layout and image
 * button, plus a static inflate through the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import cl.ned.firestreamtv.canal10.R;

public abstract class SignalBaseBinding extends ViewDataBinding {

   public  final static int NONE = 0;

   @NonNull
   public final ConstraintLayout rootLayout;

   @NonNull
   public final ShapeableImageView signalImageButton;

   /**
    * The parameter signalButton is stored as signalImageButton; subclasses pass the root layout
    * first and the image second.
    */
   public SignalBaseBinding(Object _bindingComponent, View _root,ConstraintLayout rootLayout
      ,ShapeableImageView signalButton) {
      super(_bindingComponent, _root, 0);
      this.rootLayout = rootLayout;
      this.signalImageButton = signalButton;
   }

   /**
    * Inflates the fragment_trece_now_live_signal_button_list row and binds it.
    */
   @NonNull
   public static SignalBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
      // The binding returned is whatever class the data-binding mapper registers for this layout
      // id, cast to this base type. attachToRoot decides whether the inflated view is added to
      // root.
      return inflateInternal(inflater, R.layout.fragment_trece_now_live_signal_button_list, root, attachToRoot,
         DataBindingUtil.getDefaultComponent());
   }
}
