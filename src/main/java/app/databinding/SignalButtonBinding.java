/*
 * Concrete binding for a signal button row. It maps the root, the image button and a guideline
 * into a three-slot array and gives the first two to the base class. It keeps the dirty-flag cycle
 * that the library drives; since no variables or observable fields are bound, executeBindings only
 * clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import cl.ned.firestreamtv.canal10.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class SignalButtonBinding extends SignalBaseBinding {

   @Nullable
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   static {
      VIEW_IDS.put(R.id.signal_image_button, 1);
      VIEW_IDS.put(R.id.signal_button_guideline, 2);
   }

   public long dirtyFlags = -1L;

   public SignalButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Three slots: the root at 0, signal_image_button at 1 and signal_button_guideline at 2.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
   }

   private SignalButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
         Object[] bindings) {
      super(bindingComponent, root, (ConstraintLayout) bindings[0], (ShapeableImageView) bindings[1]
         );
      // The guideline has no field but is still cast to check the layout
      Guideline signalButtonGuideline = (Guideline) bindings[2];
      // rootLayout was filled from slot 0. Its tag is cleared, and setRootTag stores this binding
      // on the root view so it can be found from there.
      this.rootLayout.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
            // The value 1 marks a pending rebind until executeBindings runs.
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
