package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Item base with a title, an image and a progress bar, set once in the constructor and never
 * replaced.
 */
public abstract class ProgramItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ShapeableImageView imageView;
    public static final int NO_VALUE = 0;

    public ProgramItemBinding(Object _bindingComponent, View _root, TextView titleText,
        ProgressBar progressBar, ShapeableImageView imageView) {
        // 0 observable fields, so data changes never mark this binding dirty.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.imageView = imageView;
    }

}
