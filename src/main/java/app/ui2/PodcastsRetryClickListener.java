package app.ui2;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.databinding.PodcastsFragmentBinding;
import cl.ned.firestream.presentation.view.fragments.PodcastsFragments;
import cl.ned.firestream.presentation.view.utils.AnimationForElementsUtils;

/** Retry of the podcasts tab's latest episodes. */
public final class PodcastsRetryClickListener implements View.OnClickListener {
  public final PodcastsFragments fragment;

  public PodcastsRetryClickListener(PodcastsFragments podcastsFragments) {
    this.fragment = podcastsFragments;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    PodcastsFragments podcastsFragments = this.fragment;
    PodcastsFragmentBinding binding = podcastsFragments.getBinding();
    // The retry button animates at 100 ms. At 150 ms the empty state hides and the episodes reload.
    // Both run on the main looper.
    new Handler(Looper.getMainLooper()).postDelayed(
        () -> AnimationForElementsUtils.INSTANCE.addAnimationTobutton(binding.noPodcastsNewsButtonRetry, 200), 100);
    new Handler(Looper.getMainLooper()).postDelayed(() -> {
      binding.noPodcastsNewsButtonRetry.setVisibility(View.INVISIBLE);
      binding.noPodHighlightNewsImage.setVisibility(View.INVISIBLE);
      binding.noPodNewsTopicsText.setVisibility(View.INVISIBLE);
      podcastsFragments.getPresenter().loadPodcasts(podcastsFragments.requireActivity());
    }, 150);
  }
}
