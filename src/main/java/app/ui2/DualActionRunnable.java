package app.ui2;

import android.app.Activity;

import cl.ned.firestream.presentation.view.fragments.ProgramDetailFragment;

// Runs one of two posted tasks, chosen by kind.
public final class DualActionRunnable implements Runnable {
  public final int kind;
  public final Object target;
  public final Object argument;

  public DualActionRunnable(Object target, Object p1, int kind) {
    this.kind = kind;
    this.target = target;
    this.argument = p1;
  }

  @Override // java.lang.Runnable
  public final void run() {
    // Kind 0 reloads program detail for the captured activity. Other kinds pass the captured
    // string to the listener's owner. The target and argument must match that kind's casts.
    switch (this.kind) {
      case 0:
        ProgramDetailFragment programDetailFragment = (ProgramDetailFragment) this.target;
        Activity activity = (Activity) this.argument;
        int companion = ProgramDetailFragment.Companion;
        y5.j_2.h(programDetailFragment, "this$0");
        y5.j_2.h(activity, "$actividad");
        programDetailFragment.loadProgramDetail(activity);
        return;
      default:
        com.google.android.exoplayer2.audio.d_2.a_2 listener = (com.google.android.exoplayer2.audio.d_2.a_2) this.target;
        String str = (String) this.argument;
        com.google.android.exoplayer2.audio.d_2 owner = listener.b;
        int i = n3.m0_2.a;
        owner.h(str);
        return;
    }
  }
}
