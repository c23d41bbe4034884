/*
 * Concrete binding for the programs fragment. The public constructor builds a seven-slot view
 * array from VIEW_IDS, and the private one casts each slot to its view type and hands all six to
 * the base class. A single dirty flag is the only state: invalidateAll sets it during construction
 * and executeBindings clears it. No data is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cl.ned.firestreamtv.canal10.R;

import com.google.android.material.button.MaterialButton;

public final class ProgramsFragmentBinding extends ProgramsFragmentBaseBinding {

   @Nullable
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   static {
      VIEW_IDS.put(R.id.swipe, 1);
      VIEW_IDS.put(R.id.programs_recycler, 2);
      VIEW_IDS.put(R.id.no_podcasts_programs_image, 3);
      VIEW_IDS.put(R.id.no_podcasts_programs_text, 4);
      VIEW_IDS.put(R.id.no_podcasts_programs_button_retry, 5);
      VIEW_IDS.put(R.id.programs_progress_bar, 6);
   }

   public long dirtyFlags = -1L;

   public ProgramsFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Seven slots: the root at 0 plus the six ids at 1 to 6.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
   }

   private ProgramsFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
         Object[] bindings) {
      // Constructor order is not slot order: retryButton comes from slot 5, the image from 3, the
      // text from 4, the progress bar from 6, the list from 2 and swipeRefresh from 1. A wrong
      // index that points at a view of another type throws ClassCastException at construction.
      super(bindingComponent, root, (MaterialButton) bindings[5], (ImageView) bindings[3], (TextView) bindings[4]
         , (ProgressBar) bindings[6], (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1]
         );
      ((ConstraintLayout) bindings[0]).setTag(null);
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
