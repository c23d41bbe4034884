package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a podcast list item with three texts, an image, a card, a root and a progress
 * bar.
 */
public abstract class PodcastItemBinding extends ViewDataBinding {
  /**
   * Zero, in line with the 0 passed to the superclass: nothing is observed.
   */
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView chapterText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ProgressBar progressBar;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * Parameter order is titleText, subtitleText, chapterText, imageView, cardView, root,
   * progressBar; subclasses pass views by position.
   */
  public PodcastItemBinding(Object _bindingComponent, View _root,
      TextView titleText, TextView subtitleText, TextView chapterText, ImageView imageView,
      CardView cardView, ConstraintLayout root, ProgressBar progressBar) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.chapterText = chapterText;
    this.imageView = imageView;
    this.cardView = cardView;
    this.root = root;
    this.progressBar = progressBar;
  }
}
