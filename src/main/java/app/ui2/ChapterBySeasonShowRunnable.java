package app.ui2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

// Runs one of two posted tasks, chosen by kind.
public final class ChapterBySeasonShowRunnable implements Runnable {
  public final int kind;
  public final Object target;
  public final Object argument;

  public ChapterBySeasonShowRunnable(Object target, Object p1, int kind) {
    this.kind = kind;
    this.target = target;
    this.argument = p1;
  }

  @Override // java.lang.Runnable
  public final void run() {
    // Kind 0 expects a ChapterBySeasonFragment target and a List argument. A wrong type fails its
    // cast with ClassCastException; any other kind does nothing.
    switch (this.kind) {
      case 0:
        ChapterBySeasonFragment chapterBySeasonFragment = (ChapterBySeasonFragment) this.target;
        List list = (List) this.argument;
        Intrinsics.checkNotNullParameter(chapterBySeasonFragment, "this$0");
        Intrinsics.checkNotNullParameter(list, "$episodes");
        chapterBySeasonFragment.showEpisodes(list);
        return;
      default:
        return;
    }
  }
}
