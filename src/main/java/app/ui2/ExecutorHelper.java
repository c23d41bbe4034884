package app.ui2;

import h6.a1_2;

import java.util.concurrent.Executor;

public final class ExecutorHelper {
  /**
   * Only errors the JVM cannot recover from are rethrown. Any other throwable returns normally for
   * the caller to handle.
   */
  public static void rethrowIfFatal(Throwable th) {
    if (th instanceof VirtualMachineError) {
      throw ((VirtualMachineError) th);
    } else if (th instanceof ThreadDeath) {
      throw ((ThreadDeath) th);
    } else if (th instanceof LinkageError) {
      throw ((LinkageError) th);
    }
  }

  public static final h6.x_2 wrapExecutor(Executor executor) {
    if (executor instanceof h6.o0_2) {
      h6.o0_2 dispatcherExecutor = (h6.o0_2) executor;
    }
    return new a1_2(executor);
  }
}
