/*
 * Rebuilds a Tracks.Group from a Bundle and also supplies a fixed MainDispatcherFactory provider
 * iterator. fromBundle reads the nested track group first, because its length sizes the fallback
 * arrays for support levels and selection flags. The shared CREATOR instance holds no state.
 */
package app.player.support;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import java.util.ServiceConfigurationError;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.util.Util;
import com.google.common.base.MoreObjects;

import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class TrackStateCreator implements Bundleable.Creator<Tracks.Group> {

  public static final TrackStateCreator CREATOR = new TrackStateCreator();

  @Override
  public Tracks.Group fromBundle(Bundle bundle) {
    Bundleable.Creator<TrackGroup> trackGroupCreator = TrackGroup.CREATOR;
    // Keys are field numbers written in radix 36, so 0 gives "0"; key 2 is never read here. An
    // absent group bundle makes requireNonNull throw NullPointerException.
    Bundle trackGroupBundle = bundle.getBundle(Util.intToStringMaxRadix(0));
    Objects.requireNonNull(trackGroupBundle);
    TrackGroup trackGroup =
            trackGroupCreator.fromBundle(trackGroupBundle);
    int[] trackSupportValues =
     bundle.getIntArray(Util.intToStringMaxRadix(1));
    // The fallback array has one slot per track of the group (trackGroup.length) and starts all zero.
    int[] trackSupport = MoreObjects.firstNonNull(trackSupportValues, new int[trackGroup.length]);
    boolean[] trackSelectedValues =
    bundle.getBooleanArray(Util.intToStringMaxRadix(3));
    // As with the support levels, the fallback has trackGroup.length entries, each initially false.
    boolean[] trackSelected =
            MoreObjects.firstNonNull(
                    trackSelectedValues, new boolean[trackGroup.length]);
    // An absent key yields false, so adaptive selection is then reported as unsupported.
    boolean adaptiveSupported = bundle.getBoolean(Util.intToStringMaxRadix(4), false);
    return new Tracks.Group(
            trackGroup, adaptiveSupported, trackSupport, trackSelected);
  }
  /**
   * Returns an iterator over the bundled {@link MainDispatcherFactory} implementations.
   */
  public static Iterator loadProviders() {

    final Iterator<MainDispatcherFactory> result;
    try {
      // This follows the same pattern as ProviderLoader: one AndroidDispatcherFactory is created,
      // and a construction failure is wrapped in ServiceConfigurationError.
      result = Arrays.<MainDispatcherFactory>asList(new AndroidDispatcherFactory()).iterator();
    } catch (Throwable e) {
      throw new ServiceConfigurationError(e.getMessage(), e);
    }

    return result;
  }
}
