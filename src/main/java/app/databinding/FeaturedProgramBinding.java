package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base binding for the featured program layout; callers reach its four views through these fields.
 */
public abstract class FeaturedProgramBinding extends ViewDataBinding {
  /**
   * Zero local fields, matching the 0 passed to the superclass: nothing is observed for changes.
   */
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final ProgressBar progressBar;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public FeaturedProgramBinding(Object _bindingComponent, View _root,
      MaterialCardView cardView, ShapeableImageView image, TextView title,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.image = image;
    this.title = title;
    this.progressBar = progressBar;
  }
}
