/*
 * Abstract base for a title row binding with one text view and a static inflate through the
 * default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cl.ned.firestreamtv.canal10.R;

public abstract class TitleBaseBinding extends ViewDataBinding {
   public  final static int NONE = 0;

   @NonNull
   public final TextView titleTextView;

   public TitleBaseBinding(Object _bindingComponent, View _root,TextView titleTextView) {
      super(_bindingComponent, _root, 0);
      this.titleTextView = titleTextView;
   }

   /**
    * Inflates the programs_title_item_list row and binds it.
    */
   @NonNull
   public static TitleBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
      // The concrete class returned comes from the data-binding mapper for this layout id, and
      // attachToRoot decides whether the view is added to root.
      return inflateInternal(inflater, R.layout.programs_title_item_list, root, attachToRoot,
         DataBindingUtil.getDefaultComponent());
   }
}
