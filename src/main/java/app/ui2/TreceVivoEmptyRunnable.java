package app.ui2;

import cl.ned.firestream.presentation.view.fragments.TreceVivoFragment;

public final class TreceVivoEmptyRunnable implements Runnable {
  public final TreceVivoFragment fragment;

  public TreceVivoEmptyRunnable(TreceVivoFragment treceVivoFragment) {
    this.fragment = treceVivoFragment;
  }

  @Override // java.lang.Runnable
  public final void run() {
    TreceVivoFragment treceVivoFragment = this.fragment;
    treceVivoFragment.getBinding().secondaryButton.setVisibility(4);
    treceVivoFragment.getBinding().message.setVisibility(4);
    treceVivoFragment.getBinding().icon.setVisibility(4);
    // Visibility 0 is VISIBLE and 4 is INVISIBLE. The empty-state views hide in place and the
    // loading view shows.
    treceVivoFragment.getBinding().progress.setVisibility(0);
    treceVivoFragment.getPresenter().loadChannels();
  }
}
