/*
 * Abstract binding base that holds nine views from its layout: two RecyclerViews, two ImageViews,
 * two TextViews, two MaterialButtons and a ProgressBar, each set once in the constructor and final
 * afterwards. Subclasses resolve the views and pass them in, and the base registers zero
 * observable fields.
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

public abstract class PodcastsFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView latestPodcastsRecycler;
    @NonNull
    public final ImageView noPodHighlightNewsImage;
    @NonNull
    public final TextView noPodNewsTopicsText;
    @NonNull
    public final ImageView noPodProgramsHighlightNewsImage;
    @NonNull
    public final MaterialButton noPodProgramsNewsButtonRetry;
    @NonNull
    public final TextView noPodProgramsNewsTopicsText;
    @NonNull
    public final MaterialButton noPodcastsNewsButtonRetry;
    @NonNull
    public final ProgressBar programsProgressBar;
    @NonNull
    public final RecyclerView programsRecycler;

    /**
     * Arguments are positional and several pairs share a type (two buttons, two images, two texts,
     * two recyclers), so a swapped pair still compiles and assigns the other view.
     */
    public PodcastsFragmentBinding(Object _bindingComponent, View _root, RecyclerView latestPodcastsRecycler,
        ImageView noPodHighlightNewsImage, TextView noPodNewsTopicsText,
        ImageView noPodProgramsHighlightNewsImage, MaterialButton noPodProgramsNewsButtonRetry,
        TextView noPodProgramsNewsTopicsText, MaterialButton noPodcastsNewsButtonRetry,
        ProgressBar programsProgressBar, RecyclerView programsRecycler) {
        // Zero is the count of observable fields ViewDataBinding tracks for this layout.
        super(_bindingComponent, _root, 0);
        this.latestPodcastsRecycler = latestPodcastsRecycler;
        this.noPodHighlightNewsImage = noPodHighlightNewsImage;
        this.noPodNewsTopicsText = noPodNewsTopicsText;
        this.noPodProgramsHighlightNewsImage = noPodProgramsHighlightNewsImage;
        this.noPodProgramsNewsButtonRetry = noPodProgramsNewsButtonRetry;
        this.noPodProgramsNewsTopicsText = noPodProgramsNewsTopicsText;
        this.noPodcastsNewsButtonRetry = noPodcastsNewsButtonRetry;
        this.programsProgressBar = programsProgressBar;
        this.programsRecycler = programsRecycler;
    }

}
