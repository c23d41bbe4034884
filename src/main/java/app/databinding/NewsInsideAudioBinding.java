/*
 * Concrete binding for the audio-in-news row. It collects the root, the card and the image into a
 * three-slot array and gives the card and image to the base class. It then clears the root's
 * layout tag and stores itself on the root. Rebinding carries no data: executeBindings only resets
 * the dirty flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import cl.ned.firestreamtv.canal10.R;

public final class NewsInsideAudioBinding extends NewsInsideAudioBaseBinding {

   @Nullable
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   static {
      VIEW_IDS.put(R.id.news_inside_audio_card, 1);
      VIEW_IDS.put(R.id.news_inside_audio, 2);
   }

   public long dirtyFlags = -1L;

   public NewsInsideAudioBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Slot order comes from VIEW_IDS, so news_inside_audio_card fills bindings[1] and
      // news_inside_audio fills bindings[2]. The size must stay one above the highest slot.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
   }

   private NewsInsideAudioBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
         Object[] bindings) {
      super(bindingComponent, root, (ImageView) bindings[2], (CardView) bindings[1]);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
            // Set to 1 so that hasPendingBindings reports true until the next executeBindings
            // clears it.
            dirtyFlags = 1L;
      }
      requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (dirtyFlags != 0) {
            return true;
         }
      }
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      {
         return true;
      }
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0;
      }
   }
}
