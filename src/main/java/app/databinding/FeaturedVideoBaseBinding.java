/*
 * Holds the four views of the featured video row and inflates that row through the data binding
 * library. The constructor only stores the views it is given, and inflate hands the layout id to
 * inflateInternal and returns the binding that it yields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import cl.ned.firestreamtv.canal10.R;

/**
 * Base binding for the featured video layout; callers reach its four views through these fields.
 */
public abstract class FeaturedVideoBaseBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ShapeableImageView featuredBackgroundImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final ProgressBar featuredVideoProgressbar;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public FeaturedVideoBaseBinding(Object _bindingComponent, View _root,
      MaterialCardView cardView, ShapeableImageView image, TextView title,
      ProgressBar progressBar) {
    // The 0 is the count of observable local fields, matching LOCAL_FIELD_COUNT. No field is
    // watched, so no data change re-binds these views.
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.featuredBackgroundImage = image;
    this.title = title;
    this.featuredVideoProgressbar = progressBar;
  }

  /**
   * Inflates the fragment_featured_videos_news_item_list row and binds it.
   */
  @NonNull
  public static FeaturedVideoBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true the row is added to root;
    // otherwise root only supplies layout params.
    return inflateInternal(inflater, R.layout.fragment_featured_videos_news_item_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
