package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of a card with a shaped image. actionButton is declared first but is the last constructor
 * argument.
 */
public abstract class ShapedCardBaseBinding extends ViewDataBinding {
  // views
  @NonNull
  public final MaterialButton actionButton;
  @NonNull
  public final TextView title;
  @NonNull
  public final ShapeableImageView image;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final CardView cardView;
  @NonNull
  public final ProgressBar progressBar;

  /**
   * The argument order runs title, image, root layout, card, progress bar, then action button.
   */
  public ShapedCardBaseBinding(Object _bindingComponent, View _root, TextView title, ShapeableImageView image, ConstraintLayout rootLayout, CardView cardView,
        ProgressBar progressBar, MaterialButton actionButton) {
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.title = title;
    this.image = image;
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.progressBar = progressBar;
  }
}
