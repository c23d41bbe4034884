/*
 * Holds the bottom navigation bar and a web view, each set once by a subclass constructor; the
 * zero passed upward means no observed fields.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final WebView webView;

  public MainBinding(Object _bindingComponent, View _root,
      BottomNavigationView bottomNavigation, WebView webView) {
    super(_bindingComponent, _root, 0);
    this.bottomNavigation = bottomNavigation;
    this.webView = webView;
  }
}
