package app.util;

import java.util.concurrent.CancellationException;

import channels.ConsumableChannel;
import functions.Initializer;
import intrinsics.NullChecks;
import kotlin.NoWhenBranchMatchedException;
import lazy.LazyValue;
import lazy.SafePublicationLazyValue;
import lazy.SynchronizedLazyValue;
import lazy.UnsafeLazyValue;
import random.RandomSource;
import ranges.IntInterval;

public class ChannelUtils {
    /**
     * A null cause cancels with null. A CancellationException passes through as is. Any other
     * cause is wrapped, with the original as its cause.
     */
    public static final void cancelChannel(ConsumableChannel ch, Throwable cause) {
        CancellationException cause2 = null;
        if (cause != null) {
            if (cause instanceof CancellationException) {
                cause2 = (CancellationException) cause;
            }
            if (cause2 == null) {
                cause2 = new CancellationException("Channel was consumed, consumer had failed");
                cause2.initCause(cause);
            }
        }
        ch.cancel(cause2);
    }


    public static final LazyValue createLazyMode(Initializer initializer) {
        androidx.appcompat.view.a_2.c(3, "mode");
        // Results 0, 1 and 2 select the synchronized, safe-publication and unsynchronized lazies.
        // Any other result throws.
        switch (com.bumptech.glide.f_2.b(3)) {
            case 0:
                return new SynchronizedLazyValue<>(initializer);
            case 1:
                return new SafePublicationLazyValue<>(initializer);
            case 2:
                return new UnsafeLazyValue<>(initializer);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final int nextRandom(IntInterval nextInt) {
        RandomSource.DefaultSource random = RandomSource.DEFAULT;
        if (nextInt.isEmpty()) {
            throw new IllegalArgumentException("Cannot get random in empty range: " + nextInt);
        }
        int last = nextInt.last;
        // nextInt(from, until) excludes until, so last + 1 is used. That only fits when last is
        // below MAX_VALUE.
        if (last < Integer.MAX_VALUE) {
            return random.nextInt(nextInt.first, last + 1);
        }
        int first = nextInt.first;
        // When last is MAX_VALUE, the range is shifted down by one and the result back up. For
        // example, [5, MAX] draws from [4, MAX) and then adds 1.
        if (first > Integer.MIN_VALUE) {
            return random.nextInt(first - 1, last) + 1;
        }
        // Reached only for the full int range, where every int is valid.
        return random.nextInt();
    }

    /**
     * The default lazy is synchronized. initializer must be non-null.
     */
    public static final LazyValue createLazy(Initializer initializer) {
        NullChecks.checkParameterNotNull(initializer, "initializer");
        return new SynchronizedLazyValue<>(initializer);
    }
}
