/*
 * Abstract base for a retry panel binding with two buttons, an icon, a message and a progress bar.
 * All of these are passed in by a subclass and fixed after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class RetryPanelBaseBinding extends ViewDataBinding {
   @NonNull
   public final MaterialButton primaryButton;

   @NonNull
   public final MaterialButton secondaryButton;

   @NonNull
   public final ImageView icon;

   @NonNull
   public final TextView message;

   @NonNull
   public final ProgressBar progress;

   public RetryPanelBaseBinding(Object _bindingComponent, View _root,MaterialButton
      primaryButton,MaterialButton secondaryButton,ImageView icon,TextView message
      ,ProgressBar progress) {
      // Zero observable fields are tracked, so subclasses have nothing to register for change
      // callbacks.
      super(_bindingComponent, _root, 0);
      this.primaryButton = primaryButton;
      this.secondaryButton = secondaryButton;
      this.icon = icon;
      this.message = message;
      this.progress = progress;
   }
}
