/*
 * Holds the five views of a featured-program row and offers a static inflate that builds the
 * binding from the fragment_featured_programs_item_list layout. The constructor takes the views in
 * its own parameter order and stores each one once in a public final field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cl.ned.firestreamtv.canal10.R;

public abstract class FeaturedProgramBaseBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView imageFeaturedProgram;
  @NonNull
  public final TextView featuredProgramTitle;
  @NonNull
  public final ProgressBar featuredProgramProgressBar;
  @NonNull
  public final TextView featuredProgramSchedule;
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Parameter order is root, progress bar, schedule, title, image, which differs from the field
   * order; the featuredProgressBar argument lands in featuredProgramProgressBar.
   */
  public FeaturedProgramBaseBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, ProgressBar featuredProgressBar,
        TextView featuredProgramSchedule, TextView featuredProgramTitle, ImageView imageFeaturedProgram) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.featuredProgramProgressBar = featuredProgressBar;
    this.featuredProgramSchedule = featuredProgramSchedule;
    this.featuredProgramTitle = featuredProgramTitle;
    this.imageFeaturedProgram = imageFeaturedProgram;
  }

  /**
   * Inflates the fragment_featured_programs_item_list row and binds it.
   */
  @NonNull
  public static FeaturedProgramBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set. The concrete
    // binding class returned comes from the data binding mapper for this layout id.
    return inflateInternal(inflater, R.layout.fragment_featured_programs_item_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
