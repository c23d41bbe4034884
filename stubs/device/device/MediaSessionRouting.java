/*
 * The device's media session service (part of the device stand-in, see Device; no app logic), as
 * Robolectric shadows: Robolectric's own is an empty stand-in, so a controller's transport controls
 * and media buttons reach no session. With these they reach the session that set a callback last,
 * as the system hands them to the app's own session (from this app, on the callback's handler).
 */
package device;

import android.content.Context;
import android.content.Intent;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager.RemoteUserInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.view.KeyEvent;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowMediaController;
import org.robolectric.shadows.ShadowMediaSession;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.util.function.BiConsumer;

import static org.robolectric.util.reflector.Reflector.reflector;

public final class MediaSessionRouting {

    private static MediaSession session;

    private MediaSessionRouting() {
    }

    /** Hands a call to the routed session as from this app's controller (the session posts it to its callback's handler). */
    private static void deliver(BiConsumer<SessionReflector, RemoteUserInfo> call) {
        Context app = RuntimeEnvironment.getApplication();
        if (session != null) call.accept(reflector(SessionReflector.class, session), new RemoteUserInfo(app.getPackageName(), Process.myPid(), Process.myUid()));
    }

    @Implements(MediaSession.class)
    public static class Session extends ShadowMediaSession {
        @RealObject
        private MediaSession real;

        @Implementation
        protected void setCallback(MediaSession.Callback callback, Handler handler) {
            reflector(SessionReflector.class, real).setCallback(callback, handler);
            session = callback != null ? real : null;
        }
    }

    @ForType(MediaSession.class)
    interface SessionReflector {
        @Direct
        void setCallback(MediaSession.Callback callback, Handler handler);

        void dispatchPlayFromUri(RemoteUserInfo caller, Uri uri, Bundle extras);

        void dispatchPlay(RemoteUserInfo caller);

        void dispatchPause(RemoteUserInfo caller);

        void dispatchMediaButton(RemoteUserInfo caller, Intent mediaButtonIntent);
    }

    @Implements(MediaController.TransportControls.class)
    public static class Controls {
        @Implementation
        protected void playFromUri(Uri uri, Bundle extras) {
            deliver((s, caller) -> s.dispatchPlayFromUri(caller, uri, extras));
        }

        @Implementation
        protected void play() {
            deliver(SessionReflector::dispatchPlay);
        }

        @Implementation
        protected void pause() {
            deliver(SessionReflector::dispatchPause);
        }
    }

    @Implements(MediaController.class)
    public static class Controller extends ShadowMediaController {
        @Implementation
        protected boolean dispatchMediaButtonEvent(KeyEvent event) {
            deliver((s, caller) -> s.dispatchMediaButton(caller, new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, event)));
            return true;
        }
    }
}
