package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding exposing one RelativeLayout field named homeFragmentAdView, with no observed fields.
 */
public abstract class HomeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout homeFragmentAdView;

  public HomeHeaderBinding(Object _bindingComponent, View _root,
      RelativeLayout homeFragmentAdView) {
    super(_bindingComponent, _root, 0);
    this.homeFragmentAdView = homeFragmentAdView;
  }
}
