/*
 * Concrete binding for a featured-program card. It maps the inflated tree into a four-slot array
 * and passes the image, the button text and the progress bar to the parent binding. A dirty flag
 * is all the rebind cycle tracks: invalidateAll sets it at construction and executeBindings clears
 * it. No variable or observable field is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import cl.ned.firestreamtv.canal10.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class FeaturedProgramItemBinding extends ProgramItemBinding {

   @Nullable
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   static {
      VIEW_IDS.put(R.id.radio_image_portrait, 1);
      VIEW_IDS.put(R.id.featured_program_view_now_button, 2);
      VIEW_IDS.put(R.id.program_by_topics_progressBar, 3);
   }

   public long dirtyFlags = -1L;

   public FeaturedProgramItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Size 4 covers slot 0, the root CardView, plus slots 1 to 3 from VIEW_IDS.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
   }

   private FeaturedProgramItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
         Object[] bindings) {
      // Argument order differs from slot order: the view-now button at slot 2 goes first, the
      // progress bar at slot 3 second, and the portrait image at slot 1 last.
      super(bindingComponent, root, (TextView) bindings[2], (ProgressBar) bindings[3], (ShapeableImageView) bindings[1]
         );
      ((CardView) bindings[0]).setTag(null);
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
