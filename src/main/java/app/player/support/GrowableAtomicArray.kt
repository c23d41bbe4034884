/*
 * Keeps an index-addressed table that grows on demand. Reads past the end return null. Writes past
 * the end copy every slot into a larger array and then publish it through the volatile field.
 */
package app.player.support

import java.util.concurrent.atomic.AtomicReferenceArray

class GrowableAtomicArray<T : Any>(size: Int) {
    @Volatile
    private var array: AtomicReferenceArray<T?> = AtomicReferenceArray(size)

    fun get(index: Int): T? {
        val local = array
        return if (index >= local.length()) null else local[index]
    }

    fun set(index: Int, value: T?) {
        val local = array
        val currentSize = local.length()
        if (index >= currentSize) {
            // The array grows to at least double its size: with size 4 and index 9, maxOf(10, 8)
            // gives 10 slots.
            val newSize = maxOf(index + 1, currentSize * 2)
            val newArray = AtomicReferenceArray<T?>(newSize)
            for (i in 0 until currentSize) {
                newArray[i] = local[i]
            }
            newArray[index] = value
            array = newArray
        } else {
            local[index] = value
        }
    }

    fun size(): Int = array.length()
}
