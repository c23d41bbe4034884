/*
 * The tests check Glide's ImageHeaderParsers lookups. Parsers are asked in list order, each from
 * the start of the input, until one gives a known type or orientation. The input must be back at
 * its start afterwards, even when a parser throws. A null input or an empty parser list must give
 * UNKNOWN or -1. ByteParser records each first byte it reads, so a parser that was skipped, or
 * given input that was not reset, shows in its seen list. NoPool lets each call run without pooled
 * arrays.
 */
package com.bumptech.glide.load

import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import java.io.ByteArrayInputStream
import java.io.FilterInputStream
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer

class ImageHeaderParsersTest {

    /** An ArrayPool that keeps nothing: every array asked for is new. */
    private object NoPool : ArrayPool {
        override fun <T : Any> put(array: T, arrayClass: Class<T>) {}
        override fun <T : Any> put(array: T) {}
        @Suppress("UNCHECKED_CAST")
        override fun <T : Any> get(size: Int, arrayClass: Class<T>): T = ByteArray(size) as T
        override fun <T : Any> getExact(size: Int, arrayClass: Class<T>): T = get(size, arrayClass)
        override fun clearMemory() {}
        override fun trimMemory(level: Int) {}
    }

    /**
     * Reads the first byte, records it, and answers [type] / [orientation] when it equals [marker];
     * reads a few more bytes so that a missing reset would show.
     */
    private class ByteParser(
        private val marker: Int,
        private val type: ImageType,
        private val orientation: Int,
        private val fails: Boolean = false
    ) : ImageHeaderParser {
        /**
         * Records the first byte of each call, in order. It stays empty for a parser that was
         * never asked.
         */
        val seen = mutableListOf<Int>()

        /**
         * The byte is recorded before a failing parser throws, so a parser counts as asked even
         * when it breaks.
         */
        private fun first(read: () -> Int): Boolean {
            val b = read()
            seen.add(b)
            if (fails) throw IOException("broken header")
            return b == marker
        }

        /**
         * Reading one byte and skipping three moves the stream 4 bytes in. Without a reset, the
         * next parser would read 1 instead of 0x89.
         */
        override fun getType(`is`: InputStream): ImageType =
            if (first { `is`.read().also { `is`.skip(3) } }) type else ImageType.UNKNOWN

        /**
         * The mask turns the signed byte into 0..255, so 0x89 compares as 137, not -119. get()
         * moves the buffer's position by one.
         */
        override fun getType(byteBuffer: ByteBuffer): ImageType =
            if (first { byteBuffer.get().toInt() and 0xff }) type else ImageType.UNKNOWN

        override fun getOrientation(`is`: InputStream, byteArrayPool: ArrayPool): Int =
            if (first { `is`.read().also { `is`.skip(3) } }) orientation else -1

        override fun getOrientation(byteBuffer: ByteBuffer, byteArrayPool: ArrayPool): Int =
            if (first { byteBuffer.get().toInt() and 0xff }) orientation else -1
    }

    private val header = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 1, 2, 3)

    /**
     * A stream that refuses mark and reset. The lookups on it must still give each parser the
     * input from its start.
     */
    private class NoMark(stream: InputStream) : FilterInputStream(stream) {
        override fun markSupported() = false
    }

    @Test
    fun parsersAreAskedInOrderEachFromTheStartUntilOneKnows() {
        val jpeg = ByteParser(0xff, ImageType.JPEG, 6)
        val png = ByteParser(0x89, ImageType.PNG, 3)
        // png and gif both match 0x89. Because png comes first and answers, gif must never be
        // asked, which shows the search stops at the first known answer.
        val gif = ByteParser(0x89, ImageType.GIF, 8)
        val parsers = listOf(jpeg, png, gif)

        val stream = ByteArrayInputStream(header)
        assertEquals(ImageType.PNG, ImageHeaderParsers.getType(parsers, stream, NoPool))
        assertEquals(listOf(0x89), jpeg.seen)
        assertEquals(listOf(0x89), png.seen)
        assertTrue(gif.seen.isEmpty())
        // The caller gets the stream back at its start.
        assertEquals(0x89, stream.read())

        assertEquals(ImageType.PNG, ImageHeaderParsers.getType(parsers, NoMark(ByteArrayInputStream(header)), NoPool))
        assertEquals(3, ImageHeaderParsers.getOrientation(parsers, NoMark(ByteArrayInputStream(header)), NoPool))
        assertEquals(ImageType.UNKNOWN, ImageHeaderParsers.getType(listOf(jpeg), ByteArrayInputStream(header), NoPool))
        assertEquals(-1, ImageHeaderParsers.getOrientation(listOf(jpeg), ByteArrayInputStream(header), NoPool))

        // The parsers are reused for the ByteBuffer lookups, so their records are cleared. gif's
        // record is already empty.
        jpeg.seen.clear()
        png.seen.clear()
        val buffer = ByteBuffer.wrap(header)
        assertEquals(ImageType.PNG, ImageHeaderParsers.getType(parsers, buffer))
        assertEquals(listOf(0x89), jpeg.seen)
        assertEquals(listOf(0x89), png.seen)
        assertTrue(gif.seen.isEmpty())
        assertEquals(0, buffer.position())
    }

    @Test
    fun aFailingParserStillLeavesTheStreamAtItsStart() {
        val stream = ByteArrayInputStream(header)
        try {
            ImageHeaderParsers.getType(listOf(ByteParser(0x89, ImageType.PNG, 1, fails = true)), stream, NoPool)
            // fail() throws an AssertionError, not an IOException, so this catch cannot hide a
            // call that did not throw.
            fail()
        } catch (expected: IOException) {
        }
        assertEquals(0x89, stream.read())

        val buffer = ByteBuffer.wrap(header)
        try {
            ImageHeaderParsers.getType(listOf(ByteParser(0x89, ImageType.PNG, 1, fails = true)), buffer)
            fail()
        } catch (expected: IOException) {
        }
        assertEquals(0, buffer.position())
    }

    @Test
    fun noInputMeansUnknownWithoutAskingAnyParser() {
        val parser = ByteParser(0x89, ImageType.PNG, 3)
        assertEquals(ImageType.UNKNOWN, ImageHeaderParsers.getType(listOf(parser), null, NoPool))
        assertEquals(ImageType.UNKNOWN, ImageHeaderParsers.getType(listOf(parser), null))
        assertEquals(-1, ImageHeaderParsers.getOrientation(listOf(parser), null, NoPool))
        // With a null input, neither getType nor getOrientation may call the parser.
        assertTrue(parser.seen.isEmpty())
        assertEquals(ImageType.UNKNOWN, ImageHeaderParsers.getType(emptyList(), ByteArrayInputStream(header), NoPool))
    }
}
