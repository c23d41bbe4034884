/*
 * Forms a node of a concurrent linked list of segments and keeps two counts in one atomically
 * updated int: how many pointers reference the segment and how many of its slots are cleaned. A
 * non-tail segment counts as removed once every slot is cleaned and no pointers remain. From then
 * on, tryIncPointers refuses it, so it cannot be revived.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_SUPER_INTERFACE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package app.player.support

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.NotCompleted
import kotlinx.coroutines.internal.ConcurrentLinkedListNode

abstract class Segment<S : Segment<S>>(
    @JvmField val id: Long,
    prev: S?,
    pointers: Int
) : ConcurrentLinkedListNode<S>(prev), NotCompleted {
    // Pointer count is kept from bit 16 upward, the cleaned slot count below it.
    @Volatile
    private var cleanedAndPointers: Int = pointers shl 16

    fun tryIncPointers(): Boolean {
        while (true) {
            val value = CLEANED_AND_POINTERS_UPDATER.get(this)
            // A value equal to maxSlots means zero pointers and all slots cleaned. Each pointer
            // adds 65536, so a segment that still has a pointer never matches.
            if (value == maxSlots && !isTail) return false
            if (CLEANED_AND_POINTERS_UPDATER.compareAndSet(this, value, value + 65536)) return true
        }
    }

    final override val isRemoved: Boolean
        get() = CLEANED_AND_POINTERS_UPDATER.get(this) == maxSlots && !isTail

    fun decPointers(): Boolean =
        CLEANED_AND_POINTERS_UPDATER.addAndGet(this, -65536) == maxSlots && !isTail

    fun onSlotCleaned() {
        if (CLEANED_AND_POINTERS_UPDATER.incrementAndGet(this) == maxSlots) {
            remove()
        }
    }

    abstract val maxSlots: Int

    abstract fun cleanSlot(index: Int, context: CoroutineContext)

    companion object {
        @JvmField
        val CLEANED_AND_POINTERS_UPDATER: AtomicIntegerFieldUpdater<Segment<*>> =
            AtomicIntegerFieldUpdater.newUpdater(Segment::class.java, "cleanedAndPointers")
    }
}
