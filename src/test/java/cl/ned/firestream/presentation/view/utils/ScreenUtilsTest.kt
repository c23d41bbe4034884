/*
 * The test checks that ScreenUtils turns a percentage into pixels of the screen's width or height,
 * dropping any fraction.
 */
package cl.ned.firestream.presentation.view.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class ScreenUtilsTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun sizesAreTruncatedSharesOfTheScreen() {
        val context = RuntimeEnvironment.getApplication()
        val metrics = context.resources.displayMetrics
        assertEquals(720, metrics.widthPixels)

        assertEquals(360, ScreenUtils.calcSize(50.0, context))
        // 720 × 33.3 / 100 = 239.76, which gives 239, so the result is truncated, not rounded.
        assertEquals(239, ScreenUtils.calcSize(33.3, context))
        assertEquals(metrics.heightPixels / 4, ScreenUtils().calcSizeH(25.0, context))
        assertEquals(metrics.heightPixels, ScreenUtils().calcSizeH(100.0, context))
    }
}
