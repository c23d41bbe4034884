/*
 * Tests four helpers of the player support package: a growable atomic array, a linked segment that
 * counts cleaned slots and pointers, a scope that resumes its caller's continuation, and a creator
 * that rebuilds a track group from a Bundle. The file-level suppression of the invisible-member
 * errors lets the tests reach members that are otherwise hidden from them. Each test builds its
 * inputs directly; the scope test runs under runBlocking so it can suspend.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.player.support

import android.os.Bundle
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.util.MimeTypes
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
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
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.suspendCoroutine

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlayerSupportTest {

    /**
     * A two-slot segment whose cleanSlot does nothing, so only Segment's counting and unlinking
     * logic is exercised.
     */
    private class TwoSlots(id: Long, prev: TwoSlots?, pointers: Int) : Segment<TwoSlots>(id, prev, pointers) {
        override val maxSlots: Int get() = 2
        override fun cleanSlot(index: Int, context: CoroutineContext) {}
    }

    @Test
    fun growableArrayGrowsToAtLeastDoubleAndKeepsItsValues() {
        val array = GrowableAtomicArray<String>(4)
        array.set(1, "a")
        // Index 9 on size 4 needs 10 slots, more than double (8), so the size becomes 10. Index 10
        // on size 10 then doubles it to 20.
        array.set(9, "x")
        assertEquals(10, array.size())
        array.set(10, "y")
        assertEquals(20, array.size())
        assertEquals("a", array.get(1))
        assertEquals("x", array.get(9))
        // A read past the end gives null instead of throwing.
        assertNull(array.get(100))
    }

    @Test
    fun aSegmentIsRemovedOnlyWhenAllSlotsAreCleanedAndNoPointerIsLeft() {
        // first starts with one pointer and second with none; trySetNext links second after first.
        val first = TwoSlots(0, null, 1)
        val second = TwoSlots(1, first, 0)
        assertTrue(first.trySetNext(second))

        first.onSlotCleaned()
        first.onSlotCleaned()
        // Both slots are cleaned, but the pointer keeps it.
        assertFalse(first.isRemoved)
        assertSame(first, second.prev)
        // Dropping the last pointer of a fully cleaned segment returns true and removes it; a
        // removed segment then refuses new pointers.
        assertTrue(first.decPointers())
        assertTrue(first.isRemoved)
        assertFalse(first.tryIncPointers())

        // Cleaning the last slot of a segment without pointers unlinks it.
        val third = TwoSlots(2, second, 0)
        assertTrue(second.trySetNext(third))
        // second now holds one pointer, so cleaning both of its slots leaves it linked, and third
        // still points back to it.
        assertTrue(second.tryIncPointers())
        second.onSlotCleaned()
        second.onSlotCleaned()
        assertSame(second, third.prev)
        // Returns true because the count reaches zero with every slot cleaned, so second is
        // removed here.
        assertTrue(second.decPointers())
        val fourth = TwoSlots(3, third, 0)
        assertTrue(third.trySetNext(fourth))
        third.onSlotCleaned()
        third.onSlotCleaned()
        assertTrue(third.isRemoved)
        // third has no pointers, so its second cleaned slot removes it at once. With second
        // already gone there is no live segment before fourth, so its prev becomes null.
        assertNull(fourth.prev)
    }

    /**
     * Starts block in a ResumableContinuation whose completion is the caller's continuation, so
     * the caller resumes only when that scope is done.
     */
    private suspend fun <T> inScope(block: suspend kotlinx.coroutines.CoroutineScope.() -> T): T =
        suspendCoroutine { continuation ->
            val scope = ResumableContinuation(continuation.context, continuation)
            scope.start(CoroutineStart.DEFAULT, scope, block)
        }

    @Test
    fun theScopeResumesItsCallerOnceItAndItsChildrenAreDone() {
        val order = mutableListOf<String>()
        val result = runBlocking {
            inScope {
                // The child waits 50 ms, so the body returns 42 first, and "child" is recorded
                // after "body" but before the caller continues.
                launch {
                    delay(50)
                    order.add("child")
                }
                order.add("body")
                42
            }
        }
        order.add("caller")
        assertEquals(42, result)
        assertEquals(listOf("body", "child", "caller"), order)

        try {
            // An exception thrown in the body must reach the caller unchanged through the
            // continuation.
            runBlocking { inScope<Int> { throw IllegalStateException("scope failed") } }
            fail()
        } catch (expected: IllegalStateException) {
            assertEquals("scope failed", expected.message)
        }
    }

    @Test
    fun trackGroupStateComesBackFromItsBundle() {
        val formats = arrayOf(
            Format.Builder().setSampleMimeType(MimeTypes.VIDEO_H264).setWidth(640).build(),
            Format.Builder().setSampleMimeType(MimeTypes.VIDEO_H264).setWidth(1280).build()
        )
        // Two H.264 formats, the second exceeding capabilities; the group is adaptive, and only
        // the second track is selected.
        val group = Tracks.Group(TrackGroup("v", *formats), true, intArrayOf(C.FORMAT_HANDLED, C.FORMAT_EXCEEDS_CAPABILITIES), booleanArrayOf(false, true))

        // The round trip through toBundle must equal the original and also what the library's own
        // creator rebuilds from the same bundle.
        val restored = TrackStateCreator.CREATOR.fromBundle(group.toBundle())
        assertEquals(group, restored)
        assertEquals(Tracks.Group.CREATOR.fromBundle(group.toBundle()), restored)

        // Only the track group given: nothing supported, nothing selected, not adaptive.
        val bare = Bundle()
        // Only key "0", the track group, is copied; every other key is left out, so its default is
        // used.
        bare.putBundle("0", group.toBundle().getBundle("0"))
        val defaults = TrackStateCreator.CREATOR.fromBundle(bare)
        // The length comes from the group's two formats even with every other entry missing.
        assertEquals(2, defaults.length)
        assertFalse(defaults.isAdaptiveSupported)
        assertFalse(defaults.isTrackSupported(0))
        assertFalse(defaults.isSelected)
        assertArrayEquals(intArrayOf(0, 0), intArrayOf(defaults.getTrackSupport(0), defaults.getTrackSupport(1)))

        try {
            // With no track group entry at all, fromBundle throws NullPointerException.
            TrackStateCreator.CREATOR.fromBundle(Bundle())
            fail()
        } catch (expected: NullPointerException) {
        }
    }
}
