/*
 * Drives the ad info screen's listeners on a real fragment inside a Robolectric activity. The back
 * callback starts an exit AnimatorSet, and the set's end listener finishes the activity. The image
 * callback's failure swaps the fragment for an error fragment. The main looper is advanced by hand
 * so that animation ends and posted fragment work actually run.
 */
package ads.controls.listeners

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.google.android.tv.ads.controls.ErrorMessageFragment
import com.google.android.tv.ads.controls.WhyThisAdFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The "why this ad" screen: leaving it by back press, and a failed image load. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdInfoScreenListenersTest {

    /**
     * The activity is set up through its resumed state, and commitNow adds the fragment
     * synchronously, so each test starts from an attached fragment.
     */
    private fun showWhyThisAd(): Pair<FragmentActivity, WhyThisAdFragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = WhyThisAdFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to fragment
    }

    @Test
    fun backPlaysTheExitAnimationAndItsEndClosesTheScreen() {
        val (activity, fragment) = showWhyThisAd()
        // A 100 ms animator gives the set a real end for the listener to wait on.
        val exit = AnimatorSet().apply { play(ValueAnimator.ofFloat(1f, 0f).setDuration(100)) }
        exit.addListener(WhyThisAdFragmentAnimationEndListener(fragment))
        activity.onBackPressedDispatcher.addCallback(WhyThisAdBackPressedCallback(exit))

        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(exit.isStarted)
        // Only starting the animation must not close the screen yet.
        assertFalse(activity.isFinishing)

        // Advancing the main looper by 200 ms, twice the animation length, lets the set end and
        // its listener finish the activity.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aFailedImageLoadReplacesTheScreenWithTheErrorMessage() {
        val (activity, fragment) = showWhyThisAd()

        WhyThisAdImageLoadCallback(fragment, fragment.a).onLoadFailed(null)
        // The replacement is posted, so the looper is drained before checking which fragment holds
        // the content container.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.supportFragmentManager.findFragmentById(android.R.id.content) is ErrorMessageFragment)
    }
}
