/*
 * Exposes postMessage to JavaScript once the object is registered on a WebView; each message is
 * only written to the log under TAG.
 */
package cl.ned.firestream.presentation.view.utils

import android.content.Context
import android.util.Log
import android.webkit.JavascriptInterface

class WebAppInterface(context: Context) {
    private var mContext: Context
    var TAG = "Analytics"

    init {
        mContext = context
    }

    @JavascriptInterface
    fun postMessage(message: String) {
        Log.d(TAG, "message ----" + message)
    }
}
