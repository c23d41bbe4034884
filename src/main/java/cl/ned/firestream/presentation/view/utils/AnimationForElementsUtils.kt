/*
 * Fades views in and out in two ways. The addAnimationTo functions play a one-shot view Animation
 * from transparent to opaque, while appearLayout and dissapearLayout drive the view's own alpha
 * property through its ViewPropertyAnimator and switch visibility. Durations are in milliseconds.
 * The two styles are independent, so a view faded out with dissapearLayout is brought back with
 * appearLayout.
 */
package cl.ned.firestream.presentation.view.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.Button
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

object AnimationForElementsUtils {
    /**
     * Each call builds a fresh AlphaAnimation, so views animated at the same time never share one
     * instance. With a repeat count of zero it plays once, and the repeat mode has no effect.
     */
    private fun prepareAnimation(durationInms:Long):AlphaAnimation{
        val startAnimation: AlphaAnimation = AlphaAnimation(0f, 1f)
        startAnimation.setDuration(durationInms)
        startAnimation.setInterpolator(LinearInterpolator())
        startAnimation.setRepeatCount(0)
        startAnimation.setRepeatMode(Animation.RESTART)
        return startAnimation
    }

    fun addAnimationToCardView(cardView:CardView, duration: Long){
        // Starting a view Animation does not set the view's alpha property or its visibility, so
        // this only fades in a view that is already shown.
        cardView.startAnimation(prepareAnimation(duration))
    }

    fun addAnimationToImageView(image: ImageView, duration: Long){
        image.startAnimation(prepareAnimation(duration))
    }

    fun addAnimationToLayout(layout: ConstraintLayout, duration: Long){
        layout.startAnimation(prepareAnimation(duration))
    }

    fun addAnimationTobutton(button: Button, duration:Long){
        button.startAnimation(prepareAnimation(duration))
    }

    fun appearLayout(layout: CardView, duration: Long){
        // Clearing the listener stops a dissapearLayout callback still attached to the animator
        // from hiding the view when this fade-in ends. A view left INVISIBLE by dissapearLayout
        // is shown again.
        layout.visibility = View.VISIBLE
        layout.animate().alpha(1f).setDuration(duration).setListener(null)
    }

    fun dissapearLayout(layout: CardView, duration: Long){
        // INVISIBLE is set only once the fade ends, and unlike GONE it keeps the view's space in
        // the layout.
        layout.animate().alpha(0f).setDuration(duration).setListener(object: AnimatorListenerAdapter(){
            override fun onAnimationEnd(animation: Animator){
                layout.visibility = View.INVISIBLE
            }
        })
    }

    fun appearLayout(layout: ConstraintLayout, duration: Long){
        layout.visibility = View.VISIBLE
        layout.animate().alpha(1f).setDuration(duration).setListener(null)
    }

    fun dissapearLayout(layout: ConstraintLayout, duration: Long){
        layout.animate().alpha(0f).setDuration(duration).setListener(object: AnimatorListenerAdapter(){
            override fun onAnimationEnd(animation: Animator){
                layout.visibility = View.INVISIBLE
            }
        })
    }
}
