/*
 * Asks the activity's ConnectivityManager about the active network; a null activity, manager or
 * network yields false, and hasInternetConnection returns the same answer.
 */
package analytics

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager

/**
 * Tells whether the device has a network connection now.
 */
class AnalyticsTracker {

    fun isConnected(activity: Activity?): Boolean {
        val manager = activity?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }

    fun hasInternetConnection(activity: Activity?): Boolean = isConnected(activity)
}
