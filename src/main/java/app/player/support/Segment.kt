package app.player.support

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

abstract class Segment<S : Segment<S>>(
    @JvmField val id: Long,
    prev: S?,
    pointers: Int
) : m6.c<S>(prev), h6.r1_2 {
    // Pointer count is kept from bit 16 upward, the cleaned slot count below it.
    @Volatile
    private var cleanedAndPointers: Int = pointers shl 16

    fun tryIncPointers(): Boolean {
        while (true) {
            val value = CLEANED_AND_POINTERS_UPDATER.get(this)
            // Equal to maxSlots means no pointers and every slot cleaned.
            if (value == maxSlots && !f()) return false
            if (CLEANED_AND_POINTERS_UPDATER.compareAndSet(this, value, value + 65536)) return true
        }
    }

    final override fun e(): Boolean =
        CLEANED_AND_POINTERS_UPDATER.get(this) == maxSlots && !f()

    fun decPointers(): Boolean =
        CLEANED_AND_POINTERS_UPDATER.addAndGet(this, -65536) == maxSlots && !f()

    fun incPointers() {
        // This adds 1 to the low 16 bits, not the pointer bits.
        if (CLEANED_AND_POINTERS_UPDATER.incrementAndGet(this) == maxSlots) {
            g()
        }
    }

    abstract val maxSlots: Int

    abstract fun cleanSlot(index: Int, context: q5.f_2)

    companion object {
        @JvmField
        val CLEANED_AND_POINTERS_UPDATER: AtomicIntegerFieldUpdater<Segment<*>> =
            AtomicIntegerFieldUpdater.newUpdater(Segment::class.java, "cleanedAndPointers")
    }
}
