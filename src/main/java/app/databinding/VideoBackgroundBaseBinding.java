/*
 * Abstract base for a video background row binding. It exposes the background image and the root
 * layout, plus a static inflate through the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cl.ned.firestreamtv.canal10.R;

public abstract class VideoBackgroundBaseBinding extends ViewDataBinding {
   public  final static int NONE = 0;

   @NonNull
   public final ImageView videoBackgroundImage;

   @NonNull
   public final ConstraintLayout rootLayout;

   /**
    * The parameter backgroundImage is stored as videoBackgroundImage; subclasses pass the image
    * before the root layout.
    */
   public VideoBackgroundBaseBinding(Object _bindingComponent, View _root,ImageView
      backgroundImage,ConstraintLayout rootLayout) {
      super(_bindingComponent, _root, 0);
      this.videoBackgroundImage = backgroundImage;
      this.rootLayout = rootLayout;
   }

   /**
    * Inflates the video_inside_news_item_list row and binds it.
    */
   @NonNull
   public static VideoBackgroundBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
      // The concrete binding class comes from the data-binding mapper for this layout id and is
      // cast to this base type. attachToRoot decides whether the view is added to root.
      return inflateInternal(inflater, R.layout.video_inside_news_item_list, root, attachToRoot,
         DataBindingUtil.getDefaultComponent());
   }
}
