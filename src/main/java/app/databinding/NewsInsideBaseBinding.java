/*
 * Holds the single image view of an image row inside a news item and provides a static inflate for
 * the image_inside_news_item_list layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cl.ned.firestreamtv.canal10.R;

public abstract class NewsInsideBaseBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.ImageView newsInsideImage;

  public NewsInsideBaseBinding(Object _bindingComponent, View _root, android.widget.ImageView newsInsideImage) {
    super(_bindingComponent, _root, 0);
    this.newsInsideImage = newsInsideImage;
  }

  /**
   * Inflates the image_inside_news_item_list row and binds it.
   */
  @NonNull
  public static NewsInsideBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The mapper registered for this layout id picks the concrete binding, which is built with the
    // possibly null default component.
    return inflateInternal(inflater, R.layout.image_inside_news_item_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
