/*
 * Abstract binding base holding a ProgressBar and a plain View as final fields, set once by the
 * constructor with zero observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class SplashBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ProgressBar progressBar;
    @androidx.annotation.NonNull
    public final View overlayView;

    public SplashBinding(Object _bindingComponent, View _root, ProgressBar progressBar, View overlayView) {
        super(_bindingComponent, _root, 0);
        this.progressBar = progressBar;
        this.overlayView = overlayView;
    }

}
