/*
 * Abstract base for the audio item shown inside a news entry. It holds the item's image and card
 * and offers a static inflate that goes through the library's default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cl.ned.firestreamtv.canal10.R;

public abstract class NewsInsideAudioBaseBinding extends ViewDataBinding {
   public  final static int NONE = 0;

   @NonNull
   public final ImageView audioImage;

   @NonNull
   public final CardView audioCard;

   public NewsInsideAudioBaseBinding(Object _bindingComponent, View _root,ImageView audioImage
      ,CardView audioCard) {
      super(_bindingComponent, _root, 0);
      this.audioImage = audioImage;
      this.audioCard = audioCard;
   }

   /**
    * Inflates the audio_inside_news_item_lits row and binds it.
    */
   @NonNull
   public static NewsInsideAudioBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
      // inflateInternal inflates the layout through DataBindingUtil, so the binding returned is
      // whatever class the data-binding mapper registers for this layout id, cast to this base
      // type.
      return inflateInternal(inflater, R.layout.audio_inside_news_item_lits, root, attachToRoot,
         DataBindingUtil.getDefaultComponent());
   }
}
