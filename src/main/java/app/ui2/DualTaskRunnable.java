package app.ui2;

import com.google.android.exoplayer2.source.ads.AdsMediaSource;

import java.util.List;

// Runs one of two posted tasks, chosen by kind.
public final class DualTaskRunnable implements Runnable {
  public final int kind;
  public final Object target;
  public final Object argument;

  public DualTaskRunnable(Object target, Object p1, int kind) {
    this.kind = kind;
    this.target = target;
    this.argument = p1;
  }

  @Override // java.lang.Runnable
  public final void run() {
    // Kind 0 expects a ChapterBySeasonFragment target and a List argument. Any other kind expects
    // the listener and period id below. A wrong type fails its cast with ClassCastException.
    switch (this.kind) {
      case 0:
        ChapterBySeasonFragment chapterBySeasonFragment = (ChapterBySeasonFragment) this.target;
        List list = (List) this.argument;
        int companion = ChapterBySeasonFragment.Companion;
        y5.j_2.h(chapterBySeasonFragment, "this$0");
        y5.j_2.h(list, "$episodes");
        chapterBySeasonFragment.showEpisodes(list);
        return;
      default:
        AdsMediaSource.b_2 listener = (AdsMediaSource.b_2) this.target;
        q2.n_2 periodId = (com.google.android.exoplayer2.source.i_2.b_2) this.argument;
        AdsMediaSource adsMediaSource = listener.this$0;
        adsMediaSource.r.a(adsMediaSource, periodId.b, periodId.c);
        return;
    }
  }
}
