/*
 * Carries a fragment and a list so that a posted task can later hand the list to
 * ProgramsByTopicsFragment.submitPrograms.
 */
package app.ui2;

import cl.ned.firestream.presentation.view.fragments.ProgramsByTopicsFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

// Runs the posted task of kind 0; other kinds do nothing.
public final class ProgramsByTopicsSubmitRunnable implements Runnable {
  /**
   * Chooses the action in run; only 0 does anything.
   */
  public final int kind;
  public final Object target;
  public final Object argument;

  public ProgramsByTopicsSubmitRunnable(Object target, Object p1, int kind) {
    this.kind = kind;
    this.target = target;
    this.argument = p1;
  }

  @Override // java.lang.Runnable
  public final void run() {
    switch (this.kind) {
      case 0:
        // A target that is not a ProgramsByTopicsFragment fails here with ClassCastException.
        ProgramsByTopicsFragment programsByTopicsFragment = (ProgramsByTopicsFragment) this.target;
        // An argument that is not a List fails here the same way.
        List list = (List) this.argument;
        // A null target or list is rejected before submitPrograms is reached.
        Intrinsics.checkNotNullParameter(programsByTopicsFragment, "this$0");
        Intrinsics.checkNotNullParameter(list, "$positions");
        programsByTopicsFragment.submitPrograms(list);
        return;
      default:
        return;
    }
  }
}
