/*
 * Drives FallbackRequestCoordinator with fake child requests and a fake parent coordinator. A
 * primary request runs first, and the fallback begins only after the primary fails. Only the
 * outcome of the last request to run reaches the parent. The tests check that clear and pause
 * reach only the children that began, and that the image and notification permissions come from
 * the parent and the coordinator's state. They also check that equivalence compares both children.
 */
package requests

import com.bumptech.glide.request.Request
import com.bumptech.glide.request.RequestCoordinator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class FallbackRequestCoordinatorTest {

    /**
     * Records each lifecycle call in order. Its equivalence depends only on the key, so two fakes
     * with the same key count as the same request.
     */
    private class FakeRequest(private val key: String) : Request {
        val calls = mutableListOf<String>()
        var resourceSet = false

        override fun begin() { calls.add("begin") }
        override fun clear() { calls.add("clear") }
        override fun pause() { calls.add("pause") }
        override fun isRunning() = false
        override fun isComplete() = false
        override fun isCleared() = false
        override fun isAnyResourceSet() = resourceSet
        override fun isEquivalentTo(other: Request?) = other is FakeRequest && other.key == key
    }

    /**
     * Answers every permission query with the same allow value and records the success and failure
     * it is told about.
     */
    private class Parent(private val allow: Boolean) : RequestCoordinator {
        val events = mutableListOf<String>()

        override fun canSetImage(request: Request) = allow
        override fun canNotifyStatusChanged(request: Request) = allow
        override fun canNotifyCleared(request: Request) = allow
        override fun isAnyResourceSet() = false
        override fun onRequestSuccess(request: Request) { events.add("success") }
        override fun onRequestFailed(request: Request) { events.add("failed") }
        override fun getRoot(): RequestCoordinator = this
    }

    /**
     * Builds a coordinator with a fresh "primary" and "fallback" pair, so any two coordinators
     * built here are equivalent unless a child is replaced.
     */
    private fun coordinator(parent: RequestCoordinator? = null): Triple<FallbackRequestCoordinator, FakeRequest, FakeRequest> {
        val coordinator = FallbackRequestCoordinator(Any(), parent)
        val primary = FakeRequest("primary")
        val fallback = FakeRequest("fallback")
        coordinator.primary = primary
        coordinator.fallback = fallback
        return Triple(coordinator, primary, fallback)
    }

    @Test
    fun theFallbackStartsOnceThePrimaryFailsAndOnlyItsEndReachesTheParent() {
        val parent = Parent(true)
        val (coordinator, primary, fallback) = coordinator(parent)
        // A coordinator that has not begun reports cleared.
        assertTrue(coordinator.isCleared)

        coordinator.begin()
        // The second begin changes nothing: the primary gets one begin, and the fallback gets
        // none.
        coordinator.begin()
        assertEquals(listOf("begin"), primary.calls)
        assertTrue(fallback.calls.isEmpty())
        assertTrue(coordinator.isRunning)
        assertTrue(coordinator.canNotifyStatusChanged(primary))
        assertFalse(coordinator.canNotifyStatusChanged(fallback))

        coordinator.onRequestFailed(primary)
        // The repeated failure does not begin the fallback a second time. The parent is not told
        // of the primary's failure, and the coordinator stays running.
        coordinator.onRequestFailed(primary)
        assertEquals(listOf("begin"), fallback.calls)
        assertTrue(parent.events.isEmpty())
        assertTrue(coordinator.isRunning)
        assertFalse(coordinator.isComplete)
        // After the failure the primary no longer reports, and the fallback only once it is done.
        assertFalse(coordinator.canNotifyStatusChanged(primary))
        assertFalse(coordinator.canNotifyStatusChanged(fallback))

        // The fallback's success ends the whole request and is the only event forwarded to the
        // parent.
        coordinator.onRequestSuccess(fallback)
        assertTrue(coordinator.isComplete)
        assertFalse(coordinator.isRunning)
        assertTrue(coordinator.canNotifyStatusChanged(fallback))
        assertEquals(listOf("success"), parent.events)

        val (other, otherPrimary, otherFallback) = coordinator(parent)
        other.begin()
        other.onRequestFailed(otherPrimary)
        // When the fallback also fails, the parent is told "failed" once, and the coordinator is
        // neither running nor complete.
        other.onRequestFailed(otherFallback)
        assertEquals(listOf("success", "failed"), parent.events)
        assertFalse(other.isRunning)
        assertFalse(other.isComplete)
    }

    @Test
    fun clearAndPauseTouchOnlyTheRequestsThatStarted() {
        val (coordinator, primary, fallback) = coordinator()
        coordinator.begin()
        // Pause reaches only the primary, because the fallback never began.
        coordinator.pause()
        assertEquals(listOf("begin", "pause"), primary.calls)
        assertTrue(fallback.calls.isEmpty())
        assertFalse(coordinator.isRunning)

        coordinator.clear()
        assertEquals(listOf("begin", "pause", "clear"), primary.calls)
        assertTrue(fallback.calls.isEmpty())
        assertTrue(coordinator.isCleared)

        // After clear, a new begin and a primary failure start the fallback, so this clear reaches
        // it.
        coordinator.begin()
        coordinator.onRequestFailed(primary)
        coordinator.clear()
        assertEquals(listOf("begin", "clear"), fallback.calls)
        assertTrue(coordinator.isCleared)
    }

    @Test
    fun theParentAndTheChildrenDecideWhatMayBeShown() {
        val (coordinator, primary, fallback) = coordinator()
        // Only the primary may report being cleared while it is the active child. The fallback may
        // still set an image.
        assertTrue(coordinator.canNotifyCleared(primary))
        assertFalse(coordinator.canNotifyCleared(fallback))
        assertTrue(coordinator.canSetImage(fallback))
        // Without a parent, the coordinator is its own root; with one, the root comes from the
        // parent.
        assertSame(coordinator, coordinator.root)

        fallback.resourceSet = true
        // Whether any resource is set is taken from the children, so the fallback's resource
        // counts.
        assertTrue(coordinator.isAnyResourceSet)

        val parent = Parent(false)
        val (refused, refusedPrimary, _) = coordinator(parent)
        // A refusing parent overrides the coordinator's own answers for the primary.
        assertFalse(refused.canNotifyCleared(refusedPrimary))
        assertFalse(refused.canSetImage(refusedPrimary))
        assertFalse(refused.canNotifyStatusChanged(refusedPrimary))
        assertSame(parent, refused.root)

        val (same, _, _) = coordinator()
        assertTrue(coordinator.isEquivalentTo(same))
        val (different, _, _) = coordinator()
        different.fallback = FakeRequest("other")
        // Replacing only the fallback's key is enough to break equivalence.
        assertFalse(coordinator.isEquivalentTo(different))
        assertFalse(coordinator.isEquivalentTo(primary))
    }
}
