/*
 * Builds a one-element iterator holding a fresh AndroidExceptionPreHandler, which serves as the
 * fixed list of CoroutineExceptionHandler providers.
 */
package app.player.support;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;

public final class ProviderLoader {

  /**
   * Returns an iterator over the bundled {@link CoroutineExceptionHandler} implementations.
   */
  public static Iterator providers() {

    final Iterator<CoroutineExceptionHandler> result;
    try {
      // Any Throwable from constructing the handler is rethrown as ServiceConfigurationError, with
      // the same message and the original as its cause, so callers see the error type that service
      // loading uses.
      result = Arrays.<CoroutineExceptionHandler>asList(new AndroidExceptionPreHandler()).iterator();
    } catch (Throwable e) {
      throw new ServiceConfigurationError(e.getMessage(), e);
    }

    return result;
  }
}
