package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Base binding for the cast player layout. Its castContainer field is a RelativeLayout, and the player,
 * title, progress bar and web view are exposed.
 */
public abstract class CastPlayerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout castContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  public CastPlayerBinding(Object _bindingComponent, View _root,
      RelativeLayout castContainer, TextView titleText, PlayerView playerView, ProgressBar progressBar,
      WebView webView) {
    // 0 observed fields, so nothing is watched for changes.
    super(_bindingComponent, _root, 0);
    this.castContainer = castContainer;
    this.titleText = titleText;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.webView = webView;
  }
}
