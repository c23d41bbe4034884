/*
 * Concrete binding for the video player controls overlay. The public constructor maps twenty-six
 * ids plus the root into a twenty-seven-slot array. The private constructor passes only the root
 * to the base class and casts the other views into locals. After clearing the root's tag and
 * storing itself on the root, it calls invalidateAll to schedule a rebind. executeBindings then
 * just clears the dirty flag, since no variables or observable fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.mediarouter.app.MediaRouteButton;

import cl.ned.firestreamtv.canal10.R;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

public final class PlayerControlsBinding extends PlayerControlsBaseBinding {

   @Nullable
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   static {
      // Slots 1 to 26 are assigned here, each unique and below the array size given to
      // mapBindings. For example, player_header takes 1 and linea_hor_controles_bajo takes 26.
      VIEW_IDS.put(R.id.player_header, 1);
      VIEW_IDS.put(R.id.pip_option, 2);
      VIEW_IDS.put(R.id.linea_vert_btn_volver, 3);
      VIEW_IDS.put(R.id.media_route_button, 4);
      VIEW_IDS.put(R.id.exo_btn_back, 5);
      VIEW_IDS.put(R.id.video_title, 6);
      VIEW_IDS.put(R.id.redIconImage, 7);
      VIEW_IDS.put(R.id.player_bottom, 8);
      VIEW_IDS.put(R.id.player_live, 9);
      VIEW_IDS.put(R.id.ic_fullscreen, 10);
      VIEW_IDS.put(R.id.player_quality, 11);
      VIEW_IDS.put(R.id.exo_position, 12);
      VIEW_IDS.put(R.id.exo_duration, 13);
      VIEW_IDS.put(R.id.exo_progress, 14);
      VIEW_IDS.put(R.id.exo_play, 15);
      VIEW_IDS.put(R.id.exo_pause, 16);
      VIEW_IDS.put(R.id.exo_rew, 17);
      VIEW_IDS.put(R.id.exo_ffwd, 18);
      VIEW_IDS.put(R.id.guideline10, 19);
      VIEW_IDS.put(R.id.guideline11, 20);
      VIEW_IDS.put(R.id.guide_btn_av_re_arriba, 21);
      VIEW_IDS.put(R.id.guide_btn_av_re_abajo, 22);
      VIEW_IDS.put(R.id.guideline15, 23);
      VIEW_IDS.put(R.id.linea_hor_btn_volver, 24);
      VIEW_IDS.put(R.id.linea_hor_controles_arriba, 25);
      VIEW_IDS.put(R.id.linea_hor_controles_bajo, 26);
   }

   public long dirtyFlags = -1L;

   public PlayerControlsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 27 is one root slot plus the 26 mapped ids; adding an id at slot 27 means raising this to
      // 28.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, VIEW_IDS));
   }

   private PlayerControlsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
         Object[] bindings) {
      // Slot 0 is the root, which is not in VIEW_IDS; it becomes rootLayout.
      super(bindingComponent, root, (ConstraintLayout) bindings[0]);
      // Views without a field are still cast to check the layout
      ImageView exoBtnBack = (ImageView) bindings[5];
      // Each cast throws ClassCastException if the view with that id changes type in the layout;
      // for example, exo_progress must stay a DefaultTimeBar.
      TextView exoDuration = (TextView) bindings[13];
      ImageView exoFfwd = (ImageView) bindings[18];
      ImageView exoPause = (ImageView) bindings[16];
      ImageView exoPlay = (ImageView) bindings[15];
      TextView exoPosition = (TextView) bindings[12];
      DefaultTimeBar exoProgress = (DefaultTimeBar) bindings[14];
      ImageView exoRew = (ImageView) bindings[17];
      Guideline guideBtnAvReAbajo = (Guideline) bindings[22];
      Guideline guideBtnAvReArriba = (Guideline) bindings[21];
      Guideline guideline10 = (Guideline) bindings[19];
      Guideline guideline11 = (Guideline) bindings[20];
      Guideline guideline15 = (Guideline) bindings[23];
      ImageView icFullscreen = (ImageView) bindings[10];
      Guideline lineaHorBtnVolver = (Guideline) bindings[24];
      Guideline lineaHorControlesArriba = (Guideline) bindings[25];
      Guideline lineaHorControlesBajo = (Guideline) bindings[26];
      Guideline lineaVertBtnVolver = (Guideline) bindings[3];
      MediaRouteButton mediaRouteButton = (MediaRouteButton) bindings[4];
      ImageView pipOption = (ImageView) bindings[2];
      RelativeLayout playerBottom = (RelativeLayout) bindings[8];
      ConstraintLayout playerHeader = (ConstraintLayout) bindings[1];
      LinearLayout playerLive = (LinearLayout) bindings[9];
      ImageView playerQuality = (ImageView) bindings[11];
      ImageView redIconImage = (ImageView) bindings[7];
      TextView videoTitle = (TextView) bindings[6];
      // The root's tag is cleared, then setRootTag stores this binding on the root view so it can
      // be found from the view later.
      this.rootLayout.setTag(null);
      this.setRootTag(root);
      // Marks the binding dirty and requests a rebind, so hasPendingBindings returns true until
      // executeBindings runs.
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
         // Every variable id is reported as handled, and the value is not stored.
         return true;
      }
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // The base passes a local field count of zero, so no observables are registered; returning
      // false requests no rebind.
      return false;
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         // Nothing is bound to the views. Clearing the flag under the same lock as invalidateAll
         // keeps hasPendingBindings consistent across threads.
         this.dirtyFlags = 0;
      }
   }
}
