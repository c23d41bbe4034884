/*
 * Maps the layout's views into a three-slot array, hands the list and indicator to
 * ProgramCarouselBaseBinding, clears the root's tag and links the root to this binding, then marks
 * itself dirty. With no variables or observed fields, its rebind pass only resets dirtyFlags to
 * zero, after which hasPendingBindings reports false; invalidateAll sets it back to 1 and requests
 * another pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import cl.ned.firestreamtv.canal10.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Binding for the featured video carousel: the list and its pager indicator. The ConstraintLayout
 * root at slot 0 gets no field.
 */
public final class FragmentFeaturedVideoBinding extends ProgramCarouselBaseBinding {

   @Nullable
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   static {
      VIEW_IDS.put(R.id.carousel_recycler_view, 1);
      VIEW_IDS.put(R.id.pager_indicator, 2);
   }

   /**
    * Starts all-ones; the constructor's invalidateAll then sets it to 1, so a new binding reports
    * pending bindings until executeBindings runs.
    */
   public long dirtyFlags = -1L;

   public FragmentFeaturedVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 3 is two ids plus the root.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
   }

   private FragmentFeaturedVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
         Object[] bindings) {
      // Slot 1 must be the RecyclerView and slot 2 the ScrollingPagerIndicator, or the cast throws
      // ClassCastException.
      super(bindingComponent, root, (RecyclerView) bindings[1], (ScrollingPagerIndicator) bindings[2]);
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
      // Returns true for any id, though nothing is stored.
      return true;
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
