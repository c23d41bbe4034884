/*
 * Concrete binding for a radio chapter card. It maps ten slots, passes four of them to the parent
 * binding and casts the rest into locals. Construction clears the tag on the parent's cardView,
 * stores the binding on the root and calls invalidateAll. executeBindings later only clears the
 * dirty flag, as no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import cl.ned.firestreamtv.canal10.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class RadioChapterItemBinding extends ProgramCardBinding {

   @Nullable
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   static {
      VIEW_IDS.put(R.id.radio_chapter_title, 1);
      VIEW_IDS.put(R.id.radio_chapter_author, 2);
      VIEW_IDS.put(R.id.radio_chapter_body, 3);
      VIEW_IDS.put(R.id.chapter_icon_play, 4);
      VIEW_IDS.put(R.id.view, 5);
      VIEW_IDS.put(R.id.icon_play, 6);
      VIEW_IDS.put(R.id.chapter_detail, 7);
      VIEW_IDS.put(R.id.guideline3, 8);
      VIEW_IDS.put(R.id.guideline4, 9);
   }

   public long dirtyFlags = -1L;

   public RadioChapterItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Ten slots: the root CardView at 0 and the nine ids from VIEW_IDS at 1 to 9.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
   }

   private RadioChapterItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
         Object[] bindings) {
      // The parent receives, in this order, the root CardView from slot 0, chapter_detail from 7,
      // chapter_icon_play from 4 and radio_chapter_title from 1.
      super(bindingComponent, root, (CardView) bindings[0], (TextView) bindings[7], (ShapeableImageView) bindings[4]
         , (TextView) bindings[1]);
      // Views without a field are still cast to check the layout
      Guideline guideline3 = (Guideline) bindings[8];
      Guideline guideline4 = (Guideline) bindings[9];
      ImageView iconPlay = (ImageView) bindings[6];
      TextView chapterAuthor = (TextView) bindings[2];
      TextView chapterBody = (TextView) bindings[3];
      ShapeableImageView viewImage = (ShapeableImageView) bindings[5];
      // cardView is a field of the parent binding; setRootTag below stores this binding on the
      // root view.
      this.cardView.setTag(null);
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
