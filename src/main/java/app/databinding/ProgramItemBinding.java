/*
 * Abstract binding base for an image item: it holds a title TextView, a ProgressBar and a
 * ShapeableImageView, and inflates the item layout through DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import cl.ned.firestreamtv.canal10.R;

public abstract class ProgramItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final ProgressBar programByTopicsProgressBar;
    @NonNull
    public final ShapeableImageView radioImagePortrait;
    public static final int NO_VALUE = 0;

    /**
     * The progressBar and imageView parameters are stored as programByTopicsProgressBar and
     * radioImagePortrait; each field is final and set only here.
     */
    public ProgramItemBinding(Object _bindingComponent, View _root, TextView titleText,
        ProgressBar progressBar, ShapeableImageView imageView) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.programByTopicsProgressBar = progressBar;
        this.radioImagePortrait = imageView;
    }

    /**
     * Inflates the programs_podcasts_images_item_list row and binds it.
     */
    @NonNull
    public static ProgramItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // DataBindingUtil picks the concrete subclass for this layout id, and the return value is
        // cast to ProgramItemBinding.
        return inflateInternal(inflater, R.layout.programs_podcasts_images_item_list, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }
}
