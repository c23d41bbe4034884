/*
 * Holds a program list together with a retry button, image and text for the no-programs state.
 * Each is set once by the constructor and exposed as a public final field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NoProgramsBaseBinding extends ViewDataBinding {
  // views
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView featuredProgramRecyclerView;
  @NonNull
  public final com.google.android.material.button.MaterialButton noProgramsButtonRetry;
  @NonNull
  public final android.widget.ImageView noProgramsImage;
  @NonNull
  public final android.widget.TextView noProgramsText;

  /**
   * Argument order is recycler view, retry button, image, text, and callers must pass the views in
   * that order.
   */
  public NoProgramsBaseBinding(Object _bindingComponent, View _root, androidx.recyclerview.widget.RecyclerView featuredProgramRecyclerView,
        com.google.android.material.button.MaterialButton noProgramsButtonRetry, android.widget.ImageView noProgramsImage, android.widget.TextView noProgramsText) {
    super(_bindingComponent, _root, 0);
    this.featuredProgramRecyclerView = featuredProgramRecyclerView;
    this.noProgramsButtonRetry = noProgramsButtonRetry;
    this.noProgramsImage = noProgramsImage;
    this.noProgramsText = noProgramsText;
  }
}
