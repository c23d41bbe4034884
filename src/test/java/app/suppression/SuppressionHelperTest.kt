/*
 * Checks that SuppressionHelper.setSuppressed adds the second throwable to the first one's
 * suppressed list, as its only entry.
 */
package app.suppression

import org.junit.Assert.assertArrayEquals
import org.junit.Test

class SuppressionHelperTest {

    @Test
    fun setSuppressedAttachesTheExceptionToTheCause() {
        val cause = RuntimeException("a")
        val second = IllegalStateException("b")
        SuppressionHelper().setSuppressed(cause, second)
        assertArrayEquals(arrayOf<Throwable>(second), cause.suppressed)
    }
}
