/*
 * Holds ten final view references for the program detail screen. They cover the root, back button,
 * icon, background image, title and description texts, a tab layout with its view pager, and two
 * progress bars. A subclass supplies every view through the constructor, and no fields are
 * observed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

public abstract class ProgramDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final ProgressBar detailProgramProgressBar;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ShapeableImageView programDetailBackgroundImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Parameter order differs from field order: progressBar comes before loadingBar, and
   * descriptionText before titleText. Subclasses must pass views in this order.
   */
  public ProgramDetailBinding(Object _bindingComponent, View _root,
      ConstraintLayout root, ImageView buttonBack, ProgressBar progressBar,
      ProgressBar loadingBar, ImageView icon, ShapeableImageView thumbnail, TextView descriptionText,
      TextView titleText, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.buttonBack = buttonBack;
    this.progressBar = progressBar;
    // loadingBar is stored as detailProgramProgressBar, while the progressBar parameter fills the
    // field of that name.
    this.detailProgramProgressBar = loadingBar;
    this.icon = icon;
    // The thumbnail parameter is stored as programDetailBackgroundImage.
    this.programDetailBackgroundImage = thumbnail;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
