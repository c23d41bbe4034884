/*
 * Holds an action button, a progress bar and a shaped image, each assigned once by a subclass;
 * LOCAL_FIELD_COUNT and the zero passed upward both record that no fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProgramByTopicsImageBaseBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ShapeableImageView image;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ProgramByTopicsImageBaseBinding(Object _bindingComponent, View _root,
      MaterialButton actionButton, ProgressBar progressBar, ShapeableImageView image) {
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.progressBar = progressBar;
    this.image = image;
  }
}
