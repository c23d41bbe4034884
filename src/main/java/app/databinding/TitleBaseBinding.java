package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout with a single title text view; no observable fields are tracked.
 */
public abstract class TitleBaseBinding extends ViewDataBinding {
   public  final static int NONE = 0;

   @NonNull
   public final TextView titleTextView;

   public TitleBaseBinding(Object _bindingComponent, View _root,TextView titleTextView) {
      super(_bindingComponent, _root, 0);
      this.titleTextView = titleTextView;
   }
}
