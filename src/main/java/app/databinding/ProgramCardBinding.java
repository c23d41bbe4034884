/*
 * Abstract binding base for a card row: it holds a CardView, a title and a description TextView
 * and a ShapeableImageView, and inflates its layout through DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import cl.ned.firestreamtv.canal10.R;

/**
 * Card item base holding a title, a description and an image inside a CardView. All four are fixed at
 * construction.
 */
public abstract class ProgramCardBinding extends ViewDataBinding {

    public static final int NO_VALUE = 0;

    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final ShapeableImageView chapterIconPlay;
    @NonNull
    public final TextView titleText;

    /**
     * The imageView argument is stored as chapterIconPlay; descriptionText comes before titleText
     * here, and both are TextViews, so swapped arguments still compile.
     */
    public ProgramCardBinding(Object _bindingComponent, View _root, CardView cardView,
        TextView descriptionText, ShapeableImageView imageView, TextView titleText) {
        // Zero observable fields are registered for this layout.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.descriptionText = descriptionText;
        this.chapterIconPlay = imageView;
        this.titleText = titleText;
    }

    /**
     * Inflates the fragment_program_radio_chapters_item_list row and binds it.
     */
    @NonNull
    public static ProgramCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot false, root only provides layout parameters; with true, the inflated
        // view is added to root.
        return inflateInternal(inflater, R.layout.fragment_program_radio_chapters_item_list, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }
}
