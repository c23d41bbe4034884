/*
 * Checks DebugLogUtils' output formats: formatDuration's six-column rounding of nanoseconds, and
 * log's line of queue name, padded message and task name. The log test routes TaskRunner.logger
 * into a list through a temporary handler at FINE, then restores the logger's level.
 */
package listeners

import org.junit.Assert.assertEquals
import org.junit.Test
import tasks.Task
import tasks.TaskQueue
import tasks.TaskRunner
import java.util.logging.Handler
import java.util.logging.Level
import java.util.logging.LogRecord

class DebugLogUtilsTest {

    @Test
    fun formatDurationRoundsToTheNearestUnitInSixColumns() {
        // A linked map keeps the cases in order, so a failure names the first nanosecond value
        // that broke. Halves round away from zero: 1_500_000 gives 2 ms and -500 gives -1 µs. A
        // negative three-digit value takes seven characters, as in "-999 µs".
        val expected = linkedMapOf(
            0L to "  0 µs",
            499L to "  0 µs",
            500L to "  1 µs",
            999_499L to "999 µs",
            999_500L to "  1 ms",
            1_500_000L to "  2 ms",
            999_499_999L to "999 ms",
            999_500_000L to "  1 s ",
            3_500_000_000L to "  4 s ",
            -1L to "  0 µs",
            -500L to " -1 µs",
            -999_499L to "-999 µs",
            -999_500L to " -1 ms",
            -1_499_999L to " -1 ms",
            -999_500_000L to " -1 s ",
            -2_500_000_000L to " -3 s "
        )
        for ((nanos, text) in expected) assertEquals("$nanos", text, DebugLogUtils.formatDuration(nanos))
    }

    @Test
    fun logPadsTheMessageBetweenQueueAndTask() {
        val records = mutableListOf<String>()
        val handler = object : Handler() {
            override fun publish(record: LogRecord) {
                records.add(record.message)
            }
            override fun flush() {}
            override fun close() {}
        }
        val logger = TaskRunner.logger
        val level = logger.level
        // FINE is set so the records reach the handler; the finally block removes the handler and
        // restores the level for other tests.
        logger.level = Level.FINE
        logger.addHandler(handler)
        try {
            DebugLogUtils.log(Task("OkHttp ConnectionPool"), TaskQueue("Q10000"), "scheduled after 100 ms")
            DebugLogUtils.log(Task("t"), TaskQueue("Q2"), "run")
        } finally {
            logger.removeHandler(handler)
            logger.level = level
        }
        // The 22-character message gets no padding. In the second line, "run" is followed by 19
        // spaces before the colon.
        assertEquals(
            listOf(
                "Q10000 scheduled after 100 ms: OkHttp ConnectionPool",
                "Q2 run                   : t"
            ),
            records
        )
    }
}
