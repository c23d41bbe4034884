/*
 * Handles a tap on a ProgramDetailFragment's back button. It animates the button and posts a
 * ProgramDetailBackPressRunnable to the current thread's looper, to run 150 ms later. The
 * fragment's binding must already be set, or the tap throws.
 */
package app.ui2;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import app.databinding.ProgramDetailBinding;
import cl.ned.firestream.presentation.view.fragments.ProgramDetailFragment;
import cl.ned.firestream.presentation.view.utils.AnimationForElementsUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ProgramDetailBackClickListener implements View.OnClickListener {
  public final ProgramDetailFragment fragment;

  public ProgramDetailBackClickListener(ProgramDetailFragment programDetailFragment) {
    this.fragment = programDetailFragment;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    ProgramDetailFragment programDetailFragment = this.fragment;
    AnimationForElementsUtils animationForElementsUtils = AnimationForElementsUtils.INSTANCE;
    ProgramDetailBinding programDetailBinding = programDetailFragment.binding;
    // binding is a late-initialized field. If it is still null, the click throws
    // UninitializedPropertyAccessException naming binding, and nothing is animated or posted.
    if (programDetailBinding != null) {
      ImageView imageView = programDetailBinding.buttonBack;
      animationForElementsUtils.addAnimationToImageView(imageView, 100);
      Looper myLooper = Looper.myLooper();
      // Looper.myLooper() is null on a thread without a looper, and checkNotNull would then throw.
      // Click callbacks arrive on the main thread, which has a looper.
      Intrinsics.checkNotNull(myLooper);
      new Handler(myLooper).postDelayed(new ProgramDetailBackPressRunnable(programDetailFragment), 150);
      return;
    }
    Intrinsics.throwUninitializedPropertyAccessException("binding");
    // Never reached, because the call above always throws. It only marks that this path ends.
    throw null;
  }
}
