/*
 * Abstract binding base for a row holding a RecyclerView and a title TextView. It has two static
 * inflaters for the same layout, which build the concrete binding through DataBindingUtil's
 * default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cl.ned.firestreamtv.canal10.R;

public abstract class ProgramByTopicsTitleItemBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView horizontalProgramsRecycler;
    @NonNull
    public final TextView titleTextView;

    public ProgramByTopicsTitleItemBinding(Object _bindingComponent, View _root, RecyclerView horizontalProgramsRecycler,
        TextView titleTextView) {
        super(_bindingComponent, _root, 0);
        this.horizontalProgramsRecycler = horizontalProgramsRecycler;
        this.titleTextView = titleTextView;
    }
    /**
     * Never attaches to root, so root, if given, only supplies layout parameters. The result is
     * cast, so a binding of another type for this layout throws ClassCastException.
     */
    @NonNull
    public static ProgramByTopicsTitleItemBinding inflateTitleItem(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root) {
        return (ProgramByTopicsTitleItemBinding) inflateInternal(inflater, R.layout.program_by_topics_title_item_list,
            root, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the program_by_topics_title_item_list row and binds it.
     */
    @NonNull
    public static ProgramByTopicsTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Unlike inflateTitleItem, this lets the caller choose attachToRoot; the generic return
        // type is inferred, with an equivalent implicit cast.
        return inflateInternal(inflater, R.layout.program_by_topics_title_item_list, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }
}
