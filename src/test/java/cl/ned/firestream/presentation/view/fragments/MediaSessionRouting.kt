package cl.ned.firestream.presentation.view.fragments

import android.media.session.MediaController
import android.media.session.MediaSession
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Robolectric's media session service is an empty stand-in, so a controller's transport controls
 * reach no session. With these shadows they reach the callback of the session that set one last,
 * on its handler, as the system hands them to the app's own session.
 */
@Implements(MediaSession::class)
class ShadowRoutedMediaSession {
    @Implementation
    protected fun setCallback(callback: MediaSession.Callback?, handler: Handler?) {
        routed = callback?.let { it to (handler ?: Handler()) }
    }

    companion object {
        var routed: Pair<MediaSession.Callback, Handler>? = null
    }
}

@Implements(MediaController.TransportControls::class)
class ShadowRoutedTransportControls {
    private fun deliver(call: (MediaSession.Callback) -> Unit) {
        val (callback, handler) = ShadowRoutedMediaSession.routed ?: return
        handler.post { call(callback) }
    }

    @Implementation
    protected fun playFromUri(uri: Uri, extras: Bundle?) = deliver { it.onPlayFromUri(uri, extras) }

    @Implementation
    protected fun play() = deliver { it.onPlay() }

    @Implementation
    protected fun pause() = deliver { it.onPause() }
}
