/*
 * Holds the views of a card row with a shapeable image, title, action button and progress bar, and
 * offers a static inflate for the latest_news_wp_item_list layout. The views are given once
 * through the constructor and read through public final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import cl.ned.firestreamtv.canal10.R;

public abstract class ShapedCardBaseBinding extends ViewDataBinding {
  // views
  @NonNull
  public final MaterialButton actionButton;
  @NonNull
  public final TextView title;
  @NonNull
  public final ShapeableImageView imageNews;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final CardView cardView;
  @NonNull
  public final ProgressBar newsProgressBar;

  /**
   * Some parameter names differ from their fields: image is stored in imageNews and progressBar in
   * newsProgressBar. The order is title, image, root, card, progress bar, button.
   */
  public ShapedCardBaseBinding(Object _bindingComponent, View _root, TextView title, ShapeableImageView image, ConstraintLayout rootLayout, CardView cardView,
        ProgressBar progressBar, MaterialButton actionButton) {
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.title = title;
    this.imageNews = image;
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.newsProgressBar = progressBar;
  }

  /**
   * Inflates the latest_news_wp_item_list row and binds it.
   */
  @NonNull
  public static ShapedCardBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The mapper for this layout id picks the concrete binding, which is built with the default
    // component; that component may be null.
    return inflateInternal(inflater, R.layout.latest_news_wp_item_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
