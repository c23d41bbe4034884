package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the news audio layout; subclasses pass in the image and card already cast from the
 * mapped views.
 */
public abstract class NewsInsideAudioBaseBinding extends ViewDataBinding {
   public  final static int NONE = 0;

   @NonNull
   public final ImageView audioImage;

   @NonNull
   public final CardView audioCard;

   public NewsInsideAudioBaseBinding(Object _bindingComponent, View _root,ImageView audioImage
      ,CardView audioCard) {
      // The 0 means no observable fields are tracked.
      super(_bindingComponent, _root, 0);
      this.audioImage = audioImage;
      this.audioCard = audioCard;
   }
}
