package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a single image view and tracks no observable fields (count 0).
 */
public abstract class NewsInsideBaseBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.ImageView newsInsideImage;

  public NewsInsideBaseBinding(Object _bindingComponent, View _root, android.widget.ImageView newsInsideImage) {
    super(_bindingComponent, _root, 0);
    this.newsInsideImage = newsInsideImage;
  }
}
