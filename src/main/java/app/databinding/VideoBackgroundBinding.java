/*
 * Concrete binding for the video background row. It maps the root, the background image and a
 * second image into a three-slot array, passes the first two to the base class and casts the third
 * into a local. Construction ends with invalidateAll, whose rebind runs executeBindings. That
 * method binds no data and only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import cl.ned.firestreamtv.canal10.R;

public final class VideoBackgroundBinding extends VideoBackgroundBaseBinding {

   @Nullable
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   static {
      VIEW_IDS.put(R.id.video_background_image, 1);
      VIEW_IDS.put(R.id.news_inside_audio, 2);
   }

   public long dirtyFlags = -1L;

   public VideoBackgroundBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Three slots: the root at 0, video_background_image at 1 and news_inside_audio at 2.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
   }

   private VideoBackgroundBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
         Object[] bindings) {
      // Arguments are the image from slot 1, then the root from slot 0, matching the base
      // constructor's order.
      super(bindingComponent, root, (ImageView) bindings[1], (ConstraintLayout) bindings[0]);
      // The audio image has no field but is still cast to check the layout
      ImageView newsInsideAudio = (ImageView) bindings[2];
      // Clears the root's tag, then setRootTag stores this binding on the root view.
      this.rootLayout.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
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
