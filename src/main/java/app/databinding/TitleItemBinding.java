/*
 * Concrete binding for a title row. It maps the root and the title text into a two-slot array and
 * passes the text to the base class. It then clears the root's tag and stores itself on the root
 * before invalidateAll schedules the first rebind. executeBindings binds no data and only clears
 * the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import cl.ned.firestreamtv.canal10.R;

public final class TitleItemBinding extends TitleBaseBinding {

   @Nullable
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   static {
      VIEW_IDS.put(R.id.title_textview, 1);
   }

   public long dirtyFlags = -1L;

   public TitleItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Two slots: the root ConstraintLayout at 0 and title_textview at 1 from VIEW_IDS.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
   }

   private TitleItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
         Object[] bindings) {
      super(bindingComponent, root, (TextView) bindings[1]);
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
         // Pending while the flag is nonzero: true from construction until the scheduled
         // executeBindings clears it, and again after each invalidateAll.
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
