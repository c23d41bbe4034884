/*
 * Holds the six views of a news card row and supplies a static inflate for the
 * latest_news_by_topics_item_list layout. The views are handed in once through the constructor and
 * exposed as public final fields.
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

import com.google.android.material.button.MaterialButton;

import cl.ned.firestreamtv.canal10.R;

public abstract class NewsCardBaseBinding extends ViewDataBinding {
  // views
  @NonNull
  public final com.google.android.material.button.MaterialButton tagNewsType;
  @NonNull
  public final TextView bodyNewsText;
  @NonNull
  public final ImageView imageNews;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final CardView newsCard;
  @NonNull
  public final ProgressBar newsProgressBar;

  /**
   * Arguments come as body text, image, root layout, card, progress bar, tag button. This order
   * differs from the field declarations, so callers must follow the parameter list.
   */
  public NewsCardBaseBinding(Object _bindingComponent, View _root, TextView bodyNewsText, ImageView imageNews, ConstraintLayout rootLayout, CardView newsCard,
        ProgressBar newsProgressBar, MaterialButton tagNewsType) {
    super(_bindingComponent, _root, 0);
    this.tagNewsType = tagNewsType;
    this.bodyNewsText = bodyNewsText;
    this.imageNews = imageNews;
    this.rootLayout = rootLayout;
    this.newsCard = newsCard;
    this.newsProgressBar = newsProgressBar;
  }

  /**
   * Inflates the latest_news_by_topics_item_list row and binds it.
   */
  @NonNull
  public static NewsCardBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null. The mapper registered for this layout id decides which
    // concrete binding is created and returned.
    return inflateInternal(inflater, R.layout.latest_news_by_topics_item_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
