/*
 * Standalone Kotlin-interop helpers with no shared state. One cancels a coroutine receive channel
 * with a CancellationException derived from an optional failure cause. Two build Lazy values: one
 * with no thread-safety, the other with the default synchronized mode. The last draws a uniform
 * random int from an inclusive IntRange, taking care at the int limits.
 */
package app.util;

import java.util.concurrent.CancellationException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.channels.ReceiveChannel;

public class ChannelUtils {
    public static final void cancelChannel(ReceiveChannel<?> ch, Throwable cause) {
        CancellationException cancellation = null;
        // A null cause leaves cancellation null, so the channel is cancelled without a specific
        // exception.
        if (cause != null) {
            if (cause instanceof CancellationException) {
                cancellation = (CancellationException) cause;
            }
            // A cause that is not already a CancellationException is wrapped, keeping the original
            // failure as its cause.
            if (cancellation == null) {
                cancellation = new CancellationException("Channel was consumed, consumer had failed");
                cancellation.initCause(cause);
            }
        }
        ch.cancel(cancellation);
    }


    public static final Lazy createUnsafeLazy(Function0 initializer) {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        // The mode is fixed at NONE, so only the NONE branch runs; such a Lazy has no
        // synchronization and is meant for single-thread use.
        switch (mode.ordinal()) {
            case 0:
                return LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer);
            case 1:
                return LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
            case 2:
                return LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final int nextRandom(IntRange range) {
        Random.Default random = Random.Default;
        if (range.isEmpty()) {
            throw new IllegalArgumentException("Cannot get random in empty range: " + range);
        }
        int last = range.getLast();
        // nextInt's upper bound is exclusive, so last + 1 is used when it cannot overflow; for
        // example, 1..6 calls nextInt(1, 7).
        if (last < Integer.MAX_VALUE) {
            return random.nextInt(range.getFirst(), last + 1);
        }
        int first = range.getFirst();
        if (first > Integer.MIN_VALUE) {
            // When last is Integer.MAX_VALUE, the window shifts down by one instead: 10..MAX_VALUE
            // draws from 9 to MAX_VALUE - 1, then adds 1.
            return random.nextInt(first - 1, last) + 1;
        }
        // Only the full int range reaches here, where every int is a valid result.
        return random.nextInt();
    }

    public static final Lazy createLazy(Function0 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        // Without an explicit mode, LazyKt.lazy is synchronized, unlike createUnsafeLazy.
        return LazyKt.lazy(initializer);
    }
}
