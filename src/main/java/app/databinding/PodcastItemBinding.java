/*
 * Base binding for a podcast chapter row, holding seven final view fields set once by a subclass.
 * Its inflate helper builds the row with the default binding component. LOCAL_FIELD_COUNT and the
 * zero passed to ViewDataBinding both record that no fields are observed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cl.ned.firestreamtv.canal10.R;

public abstract class PodcastItemBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView chapterText;

  @NonNull
  public final ImageView imageChapterPodcast;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ProgressBar podcastProgressBar;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * The imageView and progressBar parameters land in imageChapterPodcast and podcastProgressBar;
   * the other parameters keep their names.
   */
  public PodcastItemBinding(Object _bindingComponent, View _root,
      TextView titleText, TextView subtitleText, TextView chapterText, ImageView imageView,
      CardView cardView, ConstraintLayout root, ProgressBar progressBar) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.chapterText = chapterText;
    this.imageChapterPodcast = imageView;
    this.cardView = cardView;
    this.root = root;
    this.podcastProgressBar = progressBar;
  }

  /**
   * Inflates the podcast_chapter_by_topics_item_list row and binds it.
   */
  @NonNull
  public static PodcastItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Returns whatever binding DataBindingUtil builds for this layout, which must be a
    // PodcastItemBinding; with attachToRoot false the parent only supplies layout parameters.
    return inflateInternal(inflater, R.layout.podcast_chapter_by_topics_item_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
