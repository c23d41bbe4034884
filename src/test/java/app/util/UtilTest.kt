/*
 * Tests the ChannelUtils helpers (the lazy factories, bounded random numbers, channel
 * cancellation) along with Id creation and naming and the Registry map helpers. The lazy check
 * holds one thread inside the initializer and measures whether a second reader waits, which tells
 * a synchronized lazy from an unsynchronized one. The Id tests compare two consecutive creations,
 * so they rely on nothing else creating an Id between those two calls.
 */
package app.util

import kotlinx.coroutines.channels.Channel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

// Under Robolectric: kotlin.random looks up android.os.Build when first used, which on the plain
// JVM fails and leaves that class unusable for the Robolectric tests run after it.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UtilTest {

    /**
     * One thread is held inside the initializer while a second one asks for the value. Returns
     * whether the second got it without waiting, and how often the initializer ran in all.
     */
    private fun secondReaderWhileFirstInitializes(create: (() -> String) -> Lazy<*>): Pair<Boolean, Int> {
        // calls counts how many times the initializer runs. Only the first run parks on release,
        // so any later run returns at once.
        val calls = AtomicInteger()
        val entered = CountDownLatch(1)
        val release = CountDownLatch(1)
        val lazy = create {
            if (calls.incrementAndGet() == 1) {
                entered.countDown()
                release.await(5, TimeUnit.SECONDS)
            }
            "value"
        }
        // The first reader starts initialization. Once it counts entered down, it is parked inside
        // the initializer.
        val first = Thread { lazy.value }.apply { start() }
        assertTrue(entered.await(5, TimeUnit.SECONDS))
        val secondDone = CountDownLatch(1)
        val second = Thread {
            lazy.value
            secondDone.countDown()
        }.apply { start() }
        // The 300 ms window is the measurement: a synchronized lazy keeps the second reader
        // waiting on the first, so this gives false.
        val notBlocked = secondDone.await(300, TimeUnit.MILLISECONDS)
        // The first reader is released only after the measurement, so it cannot finish before it.
        release.countDown()
        first.join(5000)
        second.join(5000)
        // Once both threads are done, the value is set either way.
        assertEquals("value", lazy.value)
        return notBlocked to calls.get()
    }

    @Test
    fun theDefaultLazyIsSynchronizedAndTheModeLazyIsNot() {
        // The synchronized lazy blocks the second reader and runs the initializer once. The
        // unsynchronized one lets the second reader run its own initializer and finish, so the
        // count is 2.
        assertEquals(false to 1, secondReaderWhileFirstInitializes { ChannelUtils.createLazy(it) })
        assertEquals(true to 2, secondReaderWhileFirstInitializes { ChannelUtils.createUnsafeLazy(it) })

        val lazy = ChannelUtils.createUnsafeLazy { "once" }
        // isInitialized becomes true only after the first read of value.
        assertFalse(lazy.isInitialized())
        assertEquals("once", lazy.value)
        assertTrue(lazy.isInitialized())
    }

    @Test
    fun nextRandomStaysInsideTheRangeUpToItsEdges() {
        // A one-element range returns that element, and the inclusive top is reachable even at
        // Int.MAX_VALUE.
        assertEquals(3, ChannelUtils.nextRandom(3..3))
        assertEquals(Int.MAX_VALUE, ChannelUtils.nextRandom(Int.MAX_VALUE..Int.MAX_VALUE))
        val seen = HashSet<Int>()
        // 200 draws from the two-value range at the top of Int must hit both ends and nothing
        // else.
        repeat(200) { seen.add(ChannelUtils.nextRandom(Int.MAX_VALUE - 1..Int.MAX_VALUE)) }
        assertEquals(setOf(Int.MAX_VALUE - 1, Int.MAX_VALUE), seen)
        // The full Int range must not throw, even though its size of 2^32 values exceeds
        // Int.MAX_VALUE.
        ChannelUtils.nextRandom(Int.MIN_VALUE..Int.MAX_VALUE)
        try {
            // An empty range, whose first is above its last, is refused with this message.
            ChannelUtils.nextRandom(5..4)
            fail()
        } catch (expected: IllegalArgumentException) {
            assertEquals("Cannot get random in empty range: 5..4", expected.message)
        }
    }

    @Test
    fun cancelChannelWrapsAnyCauseButACancellation() {
        val failed = Channel<Int>(1)
        val cause = IOException("read failed")
        // A cause that is not a cancellation is wrapped in a CancellationException with a fixed
        // message, and the cause is attached to it.
        ChannelUtils.cancelChannel(failed, cause)
        assertTrue(failed.isClosedForReceive)
        // tryReceive on the cancelled channel reports its close cause, which lets the test read
        // it.
        val wrapped = failed.tryReceive().exceptionOrNull()
        assertTrue(wrapped is CancellationException)
        assertEquals("Channel was consumed, consumer had failed", wrapped!!.message)
        assertSame(cause, wrapped.cause)

        val cancelled = Channel<Int>(1)
        val cancellation = CancellationException("stop")
        // A CancellationException passes through as the same instance.
        ChannelUtils.cancelChannel(cancelled, cancellation)
        assertSame(cancellation, cancelled.tryReceive().exceptionOrNull())

        val plain = Channel<Int>(1)
        // Without a cause the channel is still closed, and whatever exception it reports has no
        // cause.
        ChannelUtils.cancelChannel(plain, null)
        assertTrue(plain.isClosedForReceive)
        assertNull(plain.tryReceive().exceptionOrNull()?.cause)
    }

    @Test
    fun idsCountUpAndNameTheirType() {
        val first = Id.create("Task", "main")
        val second = Id.create("Task", null)
        // Ids come from a counter, so the next create gets one more.
        assertEquals(first.id + 1, second.id)
        // toString gives type<id>, followed by ": (name)" only when a name was given.
        assertEquals("Task<${first.id}>: (main)", first.toString())
        assertEquals("Task<${second.id}>", second.toString())

        val anonymous = object : Runnable {
            override fun run() {}
        }
        // typeName is the class name after its last dot, so an anonymous or nested class keeps its
        // $-separated suffix.
        assertEquals(anonymous.javaClass.name.substringAfterLast('.'), Id.of(anonymous.javaClass, null).typeName)
        assertEquals("UtilTest", Id.of(UtilTest::class.java, null).typeName)

        try {
            // The constructor refuses an empty type name.
            Id("", null, 1)
            fail()
        } catch (expected: IllegalArgumentException) {
            assertEquals("empty type", expected.message)
        }
    }

    /**
     * A minimal Identifiable whose key is the Id it is given.
     */
    private class Item(private val id: Id) : Identifiable<Item> {
        override fun getId() = id
    }

    @Test
    fun theRegistryKeysByIdAndRemovesByIdAlone() {
        val map = ConcurrentHashMap<Long, Item>()
        val id = Id.create("Channel", null)
        val item = Item(id)
        // register stores the item under the numeric value of its Id.
        Registry.register(map, item)
        assertSame(item, map[id.id])

        // unregister matches on the number alone: a different item whose Id shares only that
        // number still removes the entry.
        Registry.unregister(map, Item(Id("Other", null, id.id)))
        assertTrue(map.isEmpty())
    }
}
