package app.ui2;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.databinding.PodcastsFragmentBinding;
import cl.ned.firestream.presentation.view.fragments.PodcastsFragments;
import cl.ned.firestream.presentation.view.utils.AnimationForElementsUtils;

/** Retry of the podcasts tab's radio programs grid. */
public final class RadioRetryClickListener implements View.OnClickListener {
  public final PodcastsFragments fragment;

  public RadioRetryClickListener(PodcastsFragments podcastsFragments) {
    this.fragment = podcastsFragments;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    PodcastsFragments podcastsFragments = this.fragment;
    PodcastsFragmentBinding binding = podcastsFragments.getBinding();
    // The retry button animates at 100 ms. At 150 ms the empty state hides, the progress shows and
    // the programs reload. Both run on the main looper.
    new Handler(Looper.getMainLooper()).postDelayed(
        () -> AnimationForElementsUtils.INSTANCE.addAnimationTobutton(binding.noPodProgramsNewsButtonRetry, 200), 100);
    new Handler(Looper.getMainLooper()).postDelayed(() -> {
      binding.noPodProgramsNewsButtonRetry.setVisibility(View.INVISIBLE);
      binding.noPodProgramsHighlightNewsImage.setVisibility(View.INVISIBLE);
      binding.noPodProgramsNewsTopicsText.setVisibility(View.INVISIBLE);
      binding.programsProgressBar.setVisibility(View.VISIBLE);
      podcastsFragments.getPresenter().loadRadioPrograms(podcastsFragments.requireActivity());
    }, 150);
  }
}
