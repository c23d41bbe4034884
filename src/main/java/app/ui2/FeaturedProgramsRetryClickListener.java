/*
 * Handles a tap on the featured-programs retry button by posting two delayed tasks to the main
 * looper: the button animation after 100 ms, then the empty-state reset and program reload after
 * 150 ms.
 */
package app.ui2;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import cl.ned.firestream.presentation.view.fragments.FeaturedProgramsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FeaturedProgramsRetryClickListener implements View.OnClickListener {
  public final FeaturedProgramsFragment fragment;

  public FeaturedProgramsRetryClickListener(FeaturedProgramsFragment featuredProgramsFragment) {
    this.fragment = featuredProgramsFragment;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    FeaturedProgramsFragment featuredProgramsFragment = this.fragment;
    Intrinsics.checkNotNullParameter(featuredProgramsFragment, "this$0");
    // Both handlers share the main looper, so the smaller delay runs first and the animation
    // always starts before the reload. Each tap posts both tasks again, so repeated taps queue
    // repeated reloads.
    new Handler(Looper.getMainLooper()).postDelayed(new FeaturedRetryAnimationRunnable(featuredProgramsFragment), 100);
    new Handler(Looper.getMainLooper()).postDelayed(new FeaturedProgramsEmptyRunnable(featuredProgramsFragment), 150);
  }
}
