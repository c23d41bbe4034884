package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a featured program card. The field order differs from the constructor order.
 */
public abstract class FeaturedProgramBaseBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView imageFeaturedProgram;
  @NonNull
  public final TextView featuredProgramTitle;
  @NonNull
  public final ProgressBar featuredProgressBar;
  @NonNull
  public final TextView featuredProgramSchedule;
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The argument order runs root, progress bar, schedule, title, image. schedule and title are
   * both TextView, so swapping them would not fail to compile.
   */
  public FeaturedProgramBaseBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, ProgressBar featuredProgressBar,
        TextView featuredProgramSchedule, TextView featuredProgramTitle, ImageView imageFeaturedProgram) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.featuredProgressBar = featuredProgressBar;
    this.featuredProgramSchedule = featuredProgramSchedule;
    this.featuredProgramTitle = featuredProgramTitle;
    this.imageFeaturedProgram = imageFeaturedProgram;
  }
}
