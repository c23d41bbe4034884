/*
 * Posts the media-control notification for audio playback. setupNotificationChannel registers a
 * low-importance channel on Android O and later. showPlaybackNotification posts to that same
 * channel id with previous, play/pause and next actions that send media button events, plus a tap
 * intent that opens HomeActivity. On O and later a notification is only shown if its channel
 * exists, so the channel setup must run before the first post. Every post uses the same tag and
 * id, so each call replaces the shown notification instead of adding another.
 */
package cl.ned.firestream.presentation.view.utils.audioPlayer

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.app.NotificationCompat
import androidx.media.session.MediaButtonReceiver
import cl.ned.firestream.presentation.view.activities.HomeActivity
import cl.ned.firestreamtv.canal10.R

class NotificationHelper {
    companion object{
        @JvmStatic
        fun setupNotificationChannel(context: Context) {
            // Notification channels only exist from API 26; on older versions the channel id given
            // to the builder is ignored, so nothing needs registering.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // This id must match the one passed to NotificationCompat.Builder below, or posts
                // on O and later go to a missing channel and are not shown.
                val channel = NotificationChannel(
                    "sample_player_notification_01",
                    "Player Controls",
                    NotificationManager.IMPORTANCE_LOW
                ).apply {
                    description = "Player Controls on StatusBar"
                    setShowBadge(false)
                    // Public lock-screen visibility lets the title and controls show in full on a
                    // locked device.
                    lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                }
                notificationManager.createNotificationChannel(channel)
            }
        }

        @JvmStatic
        fun showPlaybackNotification(
            playbackState: PlaybackStateCompat,
            context: Context,
            session: MediaSessionCompat,
            liveTitle: String?,
            liveDescription: String?
        ) {
            // Only STATE_PLAYING gets the pause icon; every other state, such as paused, stopped
            // or buffering, gets play, so the button offers the opposite of the current state.
            val (playPauseIcon, description) = when (playbackState.state) {
                PlaybackStateCompat.STATE_PLAYING -> Pair(
                    R.drawable.exo_controls_pause,
                    context.getString(R.string.exo_controls_pause_description)
                )
                else -> Pair(
                    R.drawable.exo_controls_play,
                    context.getString(R.string.exo_controls_play_description)
                )
            }
            // Each action's PendingIntent is built by MediaButtonReceiver for one transport
            // action, so a tap arrives as a media button event for the session rather than calling
            // the player directly.
            val playPause = NotificationCompat.Action(
                playPauseIcon,
                description,
                MediaButtonReceiver.buildMediaButtonPendingIntent(
                    context,
                    PlaybackStateCompat.ACTION_PLAY_PAUSE))
            val previous = NotificationCompat.Action(
                R.drawable.exo_controls_previous,
                context.getString(R.string.exo_controls_previous_description),
                MediaButtonReceiver.buildMediaButtonPendingIntent(
                    context,
                    PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS))
            val next = NotificationCompat.Action(
                R.drawable.exo_controls_next,
                context.getString(R.string.exo_controls_next_description),
                MediaButtonReceiver.buildMediaButtonPendingIntent(
                    context,
                    PlaybackStateCompat.ACTION_SKIP_TO_NEXT))

            // A fixed request code with FLAG_UPDATE_CURRENT reuses one PendingIntent across calls;
            // Android 12 and later also require it to say it is immutable.
            val contentPendingIntent = PendingIntent.getActivity(context, 0,
                Intent(context, HomeActivity::class.java), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            // Apply the media style template; compact view shows previous and play/pause
            val mediaStyle =
                androidx.media.app.NotificationCompat.MediaStyle()
                    .setMediaSession(session.sessionToken)
                    .setShowActionsInCompactView(0, 1)
            // Actions are indexed in the order they are added (previous 0, play/pause 1, next 2),
            // and the compact-view indexes above depend on that order. A null title or description
            // falls back to the string resources.
            val builder = NotificationCompat.Builder(context,
                "sample_player_notification_01")
                .setContentTitle(liveTitle ?: context.getString(R.string.notification_title))
                .setContentText(liveDescription ?: context.getString(R.string.notification_text))
                .setContentIntent(contentPendingIntent)
                .setSmallIcon(R.drawable.ic_notification)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .addAction(previous)
                .addAction(playPause)
                .addAction(next)
                .setStyle(mediaStyle)


            val mNotificationManager=
                context.getSystemService(
                    Context.NOTIFICATION_SERVICE) as NotificationManager
            // Reusing the same tag and id 0 on every call updates the existing notification in
            // place, for example when the playback state flips between playing and paused.
            mNotificationManager.notify("sample_player_notification_TAG",
                0,
                builder.build())
        }
    }
}
