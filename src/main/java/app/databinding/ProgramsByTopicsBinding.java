/*
 * Abstract binding base exposing five views, all final and set once by the constructor: the
 * ConstraintLayout root, a MaterialButton, an ImageView, a TextView and a RecyclerView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ProgramsByTopicsBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton retryButton;
    @androidx.annotation.NonNull
    public final ImageView noProgramsTopicsImage;
    @androidx.annotation.NonNull
    public final TextView noProgramsTopicsText;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView programByTopicsRecycler;

    /**
     * rootLayout is kept as a field alongside _root; ProgramsByTopicsBindingImpl fills it from
     * slot 0, the mapped root.
     */
    public ProgramsByTopicsBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
        MaterialButton retryButton, ImageView noProgramsTopicsImage, TextView noProgramsTopicsText,
        RecyclerView programByTopicsRecycler) {
        // Zero means no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.retryButton = retryButton;
        this.noProgramsTopicsImage = noProgramsTopicsImage;
        this.noProgramsTopicsText = noProgramsTopicsText;
        this.programByTopicsRecycler = programByTopicsRecycler;
    }

}
