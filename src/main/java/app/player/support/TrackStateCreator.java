package app.player.support;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import java.util.ServiceConfigurationError;

import n1.g0_2;

public final class TrackStateCreator implements com.google.android.exoplayer2.f_2.a_2 {

  public static final TrackStateCreator CREATOR = new TrackStateCreator();

  @Override
  public com.google.android.exoplayer2.f_2 b(Bundle bundle) {
    g0_2 trackGroupCreator = q2.c0_2.l;
    Bundle trackGroupBundle = bundle.getBundle(com.google.android.exoplayer2.f0_2.a_2.j);
    // A missing track-group bundle fails here with NullPointerException rather than inside the
    // track-group creator.
    Objects.requireNonNull(trackGroupBundle);
    q2.c0_2 trackGroups =
            (q2.c0_2) trackGroupCreator.b(trackGroupBundle);
    int[] trackTypes =
     bundle.getIntArray(com.google.android.exoplayer2.f0_2.a_2.k);
    // The fallback array has one slot per track group (trackGroups.a) and starts all zero.
    int[] parsed = u3.g_2.a(trackTypes, new int[trackGroups.a]);
    boolean[] trackTracks =
    bundle.getBooleanArray(com.google.android.exoplayer2.f0_2.a_2.l);
    // As with the types, the fallback has trackGroups.a entries, each initially false.
    boolean[] tracksTracks =
            u3.g_2.a(
                    trackTracks, new boolean[trackGroups.a]);
    // An absent key reads as false.
    boolean allowMixedMimeAdaptiveness = bundle.getBoolean(com.google.android.exoplayer2.f0_2.a_2.m, false);
    return new com.google.android.exoplayer2.f0_2.a_2(
            trackGroups, allowMixedMimeAdaptiveness, parsed, tracksTracks);
  }
  /**
   * Returns an iterator over the bundled {@link m6.p_2} implementations.
   */
  public static Iterator loadProviders() {

    final Iterator<m6.p_2> result;
    // Same pattern as ProviderLoader: a construction failure surfaces as
    // ServiceConfigurationError.
    try {
      result = Arrays.<m6.p_2>asList(new i6.a_2()).iterator();
    } catch (Throwable e) {
      throw new ServiceConfigurationError(e.getMessage(), e);
    }

    return result;
  }
}
