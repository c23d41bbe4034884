/*
 * Resets a TreceVivoFragment from its empty state and asks its presenter to load channels.
 * TreceVivoRetryClickListener posts this task 150 ms after a retry tap.
 */
package app.ui2;

import android.view.View;

import cl.ned.firestream.presentation.view.fragments.TreceVivoFragment;

public final class TreceVivoEmptyRunnable implements Runnable {
  public final TreceVivoFragment fragment;

  public TreceVivoEmptyRunnable(TreceVivoFragment treceVivoFragment) {
    this.fragment = treceVivoFragment;
  }

  @Override // java.lang.Runnable
  public final void run() {
    TreceVivoFragment treceVivoFragment = this.fragment;
    treceVivoFragment.getBinding().secondaryButton.setVisibility(View.INVISIBLE);
    treceVivoFragment.getBinding().message.setVisibility(View.INVISIBLE);
    treceVivoFragment.getBinding().icon.setVisibility(View.INVISIBLE);
    // The empty-state views hide in place and the loading view shows.
    treceVivoFragment.getBinding().progress.setVisibility(View.VISIBLE);
    // The progress view is made visible before loadChannels is called, so it shows while the load
    // starts.
    treceVivoFragment.getPresenter().loadChannels();
  }
}
