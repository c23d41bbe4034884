package app.player.support;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public final class ProviderLoader {

  /**
   * Returns an iterator over the bundled {@link h6.y_2} implementations.
   */
  public static Iterator providers() {

    final Iterator<h6.y_2> result;
    // Any failure while building the provider is rethrown as ServiceConfigurationError, the error
    // type ServiceLoader itself uses.
    try {
      result = Arrays.<h6.y_2>asList(new i6.b_2()).iterator();
    } catch (Throwable e) {
      throw new ServiceConfigurationError(e.getMessage(), e);
    }

    return result;
  }
}
