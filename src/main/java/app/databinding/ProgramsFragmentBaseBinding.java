/*
 * Abstract base for the programs list screen binding. It holds the pull-to-refresh container, the
 * list, a loading bar, and an empty-state group of image, text and retry button. The subclass maps
 * the views from the layout and passes them in this constructor order, and zero observable fields
 * are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

public abstract class ProgramsFragmentBaseBinding extends ViewDataBinding {
   @NonNull
   public final MaterialButton retryButton;

   @NonNull
   public final ImageView noPodcastsImage;

   @NonNull
   public final TextView noPodcastsText;

   @NonNull
   public final ProgressBar programsProgressBar;

   @NonNull
   public final RecyclerView programsRecycler;

   @NonNull
   public final SwipeRefreshLayout swipeRefresh;

   public ProgramsFragmentBaseBinding(Object _bindingComponent, View _root,
      MaterialButton retryButton, ImageView noPodcastsImage, TextView noPodcastsText
      ,ProgressBar programsProgressBar,RecyclerView programsRecycler,SwipeRefreshLayout swipeRefresh) {
      // The third argument is the local observable field count; zero matches the subclass, which
      // returns false from onFieldChange.
      super(_bindingComponent, _root, 0);
      this.retryButton = retryButton;
      this.noPodcastsImage = noPodcastsImage;
      this.noPodcastsText = noPodcastsText;
      this.programsProgressBar = programsProgressBar;
      this.programsRecycler = programsRecycler;
      this.swipeRefresh = swipeRefresh;
   }
}
