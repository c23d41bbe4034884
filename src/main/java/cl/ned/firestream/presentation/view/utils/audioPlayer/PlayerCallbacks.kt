/*
 * Receives media session transport commands such as play, pause and skips for the ExoPlayer it is
 * given. onSkipToNext writes a log line under the class name after the base handling.
 */
package cl.ned.firestream.presentation.view.utils.audioPlayer

import android.support.v4.media.session.MediaSessionCompat
import android.util.Log
import com.google.android.exoplayer2.ExoPlayer

class PlayerCallbacks(var mExoPlayer: ExoPlayer): MediaSessionCompat.Callback(){

    override fun onSkipToNext() {
        super.onSkipToNext()
        Log.i(PlayerCallbacks::class.java.name, "onSkipToNext")
    }

    override fun onSkipToPrevious() {
        super.onSkipToPrevious()

    }

    override fun onPause() {
        super.onPause()
    }

    override fun onPlay() {
        super.onPlay()
    }
}
