package app.ui2;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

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

  /**
   * An executor made from a dispatcher gives that dispatcher back; any other is wrapped.
   */
  public static final CoroutineDispatcher wrapExecutor(Executor executor) {
    return ExecutorsKt.from(executor);
  }
}
