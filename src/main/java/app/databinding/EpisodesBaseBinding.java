/*
 * Abstract binding base holding the episodes list and its empty-state message. Subclasses map
 * these views from the layout and pass them in through the constructor, and zero observable fields
 * are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EpisodesBaseBinding extends ViewDataBinding {
   @NonNull
   public final RecyclerView episodesRecyclerView;

   @NonNull
   public final TextView noVideosMessage;

   public EpisodesBaseBinding(Object _bindingComponent, View _root,RecyclerView
      episodesRecyclerView,TextView noVideosMessage) {
      super(_bindingComponent, _root, 0);
      this.episodesRecyclerView = episodesRecyclerView;
      this.noVideosMessage = noVideosMessage;
   }
}
