package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the video background layout: the background image and its root ConstraintLayout, both
 * passed in by subclasses. No fields are observed.
 */
public abstract class VideoBackgroundBaseBinding extends ViewDataBinding {
   public  final static int NONE = 0;

   @NonNull
   public final ImageView backgroundImage;

   @NonNull
   public final ConstraintLayout rootLayout;

   public VideoBackgroundBaseBinding(Object _bindingComponent, View _root,ImageView
      backgroundImage,ConstraintLayout rootLayout) {
      super(_bindingComponent, _root, 0);
      this.backgroundImage = backgroundImage;
      this.rootLayout = rootLayout;
   }
}
