/*
 * Turns a percentage of the default display's width or height into a whole number of pixels. The
 * width helper lives in the companion object, so calcSize is called on the class, while calcSizeH
 * needs an instance.
 */
package cl.ned.firestream.presentation.view.utils

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

class ScreenUtils {

    private fun getHeight(context: Context): Double {
        val metrics = DisplayMetrics()
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(metrics)
        return metrics.heightPixels.toDouble()
    }


    fun calcSizeH(porcentaje: Double, context: Context): Int {
        // With 33.3 percent and a height of 1080 px, the result is 359.64, and toInt truncates it
        // to 359.
        return (porcentaje * getHeight(context) / 100).toInt()
    }

    companion object {

        private fun getWidth(context: Context): Double {
            val metrics = DisplayMetrics()
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            wm.defaultDisplay.getMetrics(metrics)
            return metrics.widthPixels.toDouble()
        }

        fun calcSize(porcentaje: Double, context: Context): Int {


            return (porcentaje * getWidth(context) / 100).toInt()
        }

    }
}
