/*
 * Holds the ten views of a news detail screen: the title, intro and body texts, the back and share
 * buttons, lists for images, video and audio, a scroll container and a loader progress bar. Each
 * is set once by the constructor and read through a public final field; no inflate helper is
 * offered here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NewsDetailBaseBinding extends ViewDataBinding {
  // views
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView audioRecyclerView;
  @NonNull
  public final android.widget.ImageView buttonBack;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView imgRecyclerView;
  @NonNull
  public final android.widget.TextView newsTextBody;
  @NonNull
  public final android.widget.TextView newsTextIntro;
  @NonNull
  public final android.widget.TextView newsTitle;
  @NonNull
  public final androidx.core.widget.NestedScrollView scrollManager;
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton shareButton;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView videoRecyclerView;
  @NonNull
  public final android.widget.ProgressBar webviewLoaderProgressBar;

  /**
   * Parameters follow the alphabetical order of the field names: audio list, back button, image
   * list, body, intro, title, scroll view, share button, video list, progress bar.
   */
  public NewsDetailBaseBinding(Object _bindingComponent, View _root, androidx.recyclerview.widget.RecyclerView audioRecyclerView, android.widget.ImageView buttonBack,
        androidx.recyclerview.widget.RecyclerView imgRecyclerView, android.widget.TextView newsTextBody, android.widget.TextView newsTextIntro, android.widget.TextView newsTitle,
        androidx.core.widget.NestedScrollView scrollManager, com.google.android.material.floatingactionbutton.FloatingActionButton shareButton,
        androidx.recyclerview.widget.RecyclerView videoRecyclerView, android.widget.ProgressBar webviewLoaderProgressBar) {
    // No observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.audioRecyclerView = audioRecyclerView;
    this.buttonBack = buttonBack;
    this.imgRecyclerView = imgRecyclerView;
    this.newsTextBody = newsTextBody;
    this.newsTextIntro = newsTextIntro;
    this.newsTitle = newsTitle;
    this.scrollManager = scrollManager;
    this.shareButton = shareButton;
    this.videoRecyclerView = videoRecyclerView;
    this.webviewLoaderProgressBar = webviewLoaderProgressBar;
  }
}
