/*
 * Holds five view references that a subclass supplies through the constructor, each stored once in
 * a final field; it registers no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Base binding for the latest news screen: a recycler view, an action button, an image, a title and a
 * progress bar.
 */
public abstract class LatestNewsFragmentBaseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ProgressBar progressBar;

  public LatestNewsFragmentBaseBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, MaterialButton actionButton, ImageView image, TextView titleText,
      ProgressBar progressBar) {
    // The third argument 0 is the count of observable fields, so no field observers are allocated.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.actionButton = actionButton;
    this.image = image;
    this.titleText = titleText;
    this.progressBar = progressBar;
  }
}
