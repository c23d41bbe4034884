/*
 * Holds a carousel RecyclerView and the ScrollingPagerIndicator paired with it, both set once by
 * the constructor; this class has no inflate helper or binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProgramCarouselBaseBinding extends ViewDataBinding {
  // views
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView carouselRecyclerView;
  @NonNull
  public final ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator pagerIndicator;

  public ProgramCarouselBaseBinding(Object _bindingComponent, View _root, androidx.recyclerview.widget.RecyclerView carouselRecyclerView,
        ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator pagerIndicator) {
    // Zero tells ViewDataBinding that no observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.carouselRecyclerView = carouselRecyclerView;
    this.pagerIndicator = pagerIndicator;
  }
}
