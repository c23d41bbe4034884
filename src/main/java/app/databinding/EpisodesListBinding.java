/*
 * Concrete binding for the episodes screen. The public constructor maps the inflated view tree
 * into an array, and the private one hands its views to the base class. A single dirty flag drives
 * the library's rebind cycle: it starts set, invalidateAll resets it to one, and executeBindings
 * clears it without binding anything else.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import cl.ned.firestreamtv.canal10.R;

public final class EpisodesListBinding extends EpisodesBaseBinding {

   @Nullable
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   static {
      // Each value is a slot in the bindings array, so no_videos_msg lands in bindings[1] and
      // becomes noVideosMessage.
      VIEW_IDS.put(R.id.no_videos_msg, 1);
      VIEW_IDS.put(R.id.all_episodes_reycler_view, 2);
   }

   public long dirtyFlags = -1L;

   public EpisodesListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The size 3 must be one more than the highest slot in VIEW_IDS, and slot 0 is read as the
      // root layout.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
   }

   private EpisodesListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
         Object[] bindings) {
      super(bindingComponent, root, (RecyclerView) bindings[2], (TextView) bindings[1]);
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
