/*
 * Streams one audio URI through a single MediaPlayer and publishes its state through a
 * MediaSessionCompat, for media browser clients of the same package. Controllers drive it through
 * MediaSessionCallback: onPlayFromUri sets the data source and prepares asynchronously, onPrepared
 * publishes a paused state, and onPlay asks for audio focus before starting. setMediaPlaybackState
 * builds every published state, adds duration and position as string extras and recomputes
 * timeBeforeEnd. updatePlayBackState polls that value every 500 ms to find the end of the audio
 * and rewind to the start. The player and session are created in onCreate and released in
 * onDestroy, and the "disconnect" command also drops the player and stops the service.
 */
package cl.ned.firestream.presentation.view.utils.audioPlayer

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.PowerManager
import android.os.ResultReceiver
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.TextUtils
import android.util.Log

import androidx.core.app.NotificationManagerCompat
import androidx.media.MediaBrowserServiceCompat
import androidx.media.session.MediaButtonReceiver

import cl.ned.firestreamtv.canal10.R

import java.io.IOException

/**
 * Acts as its own prepared, error and audio focus listener; the player listeners are attached in
 * initMediaPlayer, and focus is requested in successfullyRetrievedAudioFocus.
 */
class MediaPlaybackService : MediaBrowserServiceCompat(), MediaPlayer.OnCompletionListener,
    MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener,
    AudioManager.OnAudioFocusChangeListener {

    val COMMAND_EXAMPLE = "command_example"
    /**
     * Created by initMediaSession in onCreate; several methods dereference it with !!, so they may
     * only run after onCreate.
     */
    internal var mMediaSessionCompat: MediaSessionCompat? = null
    /**
     * Counts the 200 ms retries preparePlayer makes while no player exists; it is capped at 10 and
     * reset to 0 once prepareAsync is called.
     */
    internal var prepareAttempts = 0
    /**
     * Milliseconds left before the end, recomputed by setMediaPlaybackState; -1 means unknown. For
     * example, a duration of 180000 and a position of 179700 give 300, which updatePlayBackState
     * treats as the end.
     */
    private var timeBeforeEnd = -1
    /**
     * Replaced by initMediaPlayer and set to null by onDestroy or the disconnect command, so every
     * user checks it for null.
     */
    internal var mMediaPlayer: MediaPlayer? = null
    /**
     * Pauses playback when audio output becomes noisy, for example when headphones are unplugged.
     */
    private val mNoisyReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            mMediaSessionCallback.onPause()
        }
    }
    /**
     * Shared by the session, the noisy receiver and focus handling, so unplug and focus events
     * take the same pause and play paths as controller commands.
     */
    private val mMediaSessionCallback: MediaSessionCallback = MediaSessionCallback(this)

    internal fun initMediaPlayer() {
        // Publishing buffering first clears the duration and position extras and resets
        // timeBeforeEnd to -1.
        setMediaPlaybackState(PlaybackStateCompat.STATE_BUFFERING)
        mMediaPlayer = MediaPlayer()
        // Holds a partial wake lock while playing, so the CPU keeps decoding with the screen off.
        mMediaPlayer!!.setWakeMode(applicationContext, PowerManager.PARTIAL_WAKE_LOCK)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mMediaPlayer!!.setAudioAttributes(
                AudioAttributes.Builder()
                    .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                    .build()
            )
        } else {
            mMediaPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
        }
        mMediaPlayer!!.setVolume(1.0f, 1.0f)
        // Only the prepared and error listeners are attached here, and each new player made by
        // restartPlayer gets the same two.
        mMediaPlayer!!.setOnPreparedListener(this)
        mMediaPlayer!!.setOnErrorListener(this)
    }

    private fun initMediaSession() {
        val mediaButtonIntent = Intent(Intent.ACTION_MEDIA_BUTTON)
        val packageManager: PackageManager? = packageManager
        val pmIntent: Intent? = packageManager?.getLaunchIntentForPackage(packageName)
        val flags: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_IMMUTABLE
        } else {
            0
        }
        val pmPendingIntent: PendingIntent? = if (pmIntent != null) PendingIntent.getBroadcast(this, 0, pmIntent, flags) else null
        val mbrName = ComponentName(applicationContext, MediaButtonReceiver::class.java)
        // The session is tied to the library's MediaButtonReceiver component, so hardware media
        // buttons reach this session.
        mMediaSessionCompat = MediaSessionCompat(applicationContext, "Tag", mbrName, pmPendingIntent)
        mMediaSessionCompat!!.setCallback(mMediaSessionCallback)
        mediaButtonIntent.setClass(this, MediaButtonReceiver::class.java)
        val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(this, 0, mediaButtonIntent, PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getBroadcast(this, 0, mediaButtonIntent, 0)
        }
        mMediaSessionCompat!!.setMediaButtonReceiver(pendingIntent)
        // Publishing the token lets connected browsers build controllers for this session.
        sessionToken = mMediaSessionCompat!!.sessionToken
    }

    /**
     * Sets fixed metadata: the launcher icon as art, the app name as title, "Streaming" as
     * subtitle, and track 1 of 1. It needs the session to exist.
     */
    internal fun initMediaSessionMetadata() {
        val metadataBuilder = MediaMetadataCompat.Builder()
        metadataBuilder.putBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON, BitmapFactory.decodeResource(this.resources, R.mipmap.ic_launcher))
        metadataBuilder.putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, BitmapFactory.decodeResource(this.resources, R.mipmap.ic_launcher))
        metadataBuilder.putBitmap(MediaMetadataCompat.METADATA_KEY_ART, BitmapFactory.decodeResource(this.resources, R.mipmap.ic_launcher))
        metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, this.getString(R.string.app_name))
        metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, "Streaming")
        metadataBuilder.putLong(MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER, 1)
        metadataBuilder.putLong(MediaMetadataCompat.METADATA_KEY_NUM_TRACKS, 1)
        mMediaSessionCompat!!.setMetadata(metadataBuilder.build())
    }

    /**
     * Registered once from onCreate and unregistered in onDestroy.
     */
    private fun initNoisyReceiver() {
        val filter = IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
        if (!mNoisyReceiver.isOrderedBroadcast) {
            registerReceiver(mNoisyReceiver, filter)
        }
    }

    /**
     * While playing, the state offers pause; in every other state it offers play. Position is
     * always reported as unknown with speed 0, so clients read the string extras instead.
     */
    internal fun setMediaPlaybackState(state: Int) {
        val playbackStateBuilder = PlaybackStateCompat.Builder()
        val extras = Bundle()
        if (state == PlaybackStateCompat.STATE_PLAYING) {
            playbackStateBuilder.setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE or PlaybackStateCompat.ACTION_PAUSE)
        } else {
            playbackStateBuilder.setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE or PlaybackStateCompat.ACTION_PLAY)
        }
        playbackStateBuilder.setState(state, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 0f)
        // Buffering, stopped and error publish duration "-1" and position "0" and forget
        // timeBeforeEnd.
        if (state == PlaybackStateCompat.STATE_STOPPED || state == PlaybackStateCompat.STATE_BUFFERING || state == PlaybackStateCompat.STATE_ERROR) {
            extras.putString("duration", "-1")
            extras.putString("position", "0")
            timeBeforeEnd = -1
        } else {
            // Other states read both values from the player. A duration of 60000 at position 15000
            // sets timeBeforeEnd to 45000. When the player reports -1, timeBeforeEnd keeps its
            // previous value. With no player the position extra becomes the text "null".
            val duration = if (mMediaPlayer != null) mMediaPlayer!!.duration else -1
            extras.putString("duration", "$duration")
            extras.putString("position", "${mMediaPlayer?.currentPosition}")
            if (duration != -1 && mMediaPlayer?.currentPosition != -1) timeBeforeEnd =
                duration - mMediaPlayer?.currentPosition!!
        }
        playbackStateBuilder.setExtras(extras)
        mMediaSessionCompat?.setPlaybackState(playbackStateBuilder.build())
    }

    /**
     * All three variants delegate to showNotification, which reads the session's current playback
     * state, so callers must publish the state before calling them.
     */
    internal fun showPlayingNotification() = showNotification()

    internal fun showPausedNotification() = showNotification()

    private fun showStoppedNotification() = showNotification()

    /** The episode's title and description, from the extras of onPlayFromUri. */
    internal var title: String? = null
    internal var description: String? = null

    /**
     * Does nothing when the session has not been created.
     */
    private fun showNotification() {
        val session = mMediaSessionCompat ?: return
        NotificationHelper.showPlaybackNotification(session.controller.playbackState, this, session, title, description)
    }

    /**
     * Uses the stream type overload of requestAudioFocus. A refusal makes onPlay return without
     * starting anything.
     */
    internal fun successfullyRetrievedAudioFocus(): Boolean {
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val result = audioManager.requestAudioFocus(this,
            AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
    }

    /** Whether the last transient loss paused playback. */
    private var pausedByFocusLoss = false

    /**
     * A permanent loss stops the player, so it must be prepared again before it can play. A
     * transient loss pauses it, and a regained focus resumes only what that loss paused. Ducking
     * lowers the volume to 0.3, and a regained focus restores full volume.
     */
    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> {
                if (mMediaPlayer == null) return
                if (pausedByFocusLoss) mMediaSessionCallback.onPlay()
                pausedByFocusLoss = false
                mMediaPlayer!!.setVolume(1.0f, 1.0f)
            }
            AudioManager.AUDIOFOCUS_LOSS -> {
                pausedByFocusLoss = false
                if (mMediaPlayer == null) return
                if (mMediaPlayer!!.isPlaying) mMediaPlayer!!.stop()
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                // Recorded before calling onPause, because onPause only acts on a player that is
                // playing.
                pausedByFocusLoss = mMediaPlayer?.isPlaying == true
                mMediaSessionCallback.onPause()
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> if (mMediaPlayer != null) mMediaPlayer!!.setVolume(
                0.3f,
                0.3f
            )
        }
    }

    override fun onCompletion(mediaPlayer: MediaPlayer) {
        mMediaPlayer?.release()
    }

    /**
     * The channel must exist before any notification is shown. initMediaPlayer runs before the
     * session exists, so the safe call in setMediaPlaybackState drops its buffering state.
     */
    override fun onCreate() {
        super.onCreate()
        NotificationHelper.setupNotificationChannel(this)
        initMediaPlayer()
        initMediaSession()
        initNoisyReceiver()
    }

    override fun onDestroy() {
        super.onDestroy()
        val mAudioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        mAudioManager.abandonAudioFocus(this)
        unregisterReceiver(mNoisyReceiver)
        // Assumes onCreate created the session.
        mMediaSessionCompat!!.release()
        NotificationManagerCompat.from(this).cancel(1)
        NotificationManagerCompat.from(this).cancelAll()
        stopForeground(true)
        if (mMediaPlayer != null) {
            mMediaPlayer!!.stop()
            mMediaPlayer!!.release()
            mMediaPlayer = null
        }
    }

    /**
     * Returning true marks the error as handled, so MediaPlayer does not go on to call
     * onCompletion.
     */
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        setMediaPlaybackState(PlaybackStateCompat.STATE_ERROR)
        Log.d("Servicio", "Con error.")
        return true
    }

    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): BrowserRoot? {
        // Only this app's own package gets a root; any other caller gets null and its connection
        // is refused.
        return if (TextUtils.equals(clientPackageName, packageName)) MediaBrowserServiceCompat.BrowserRoot(getString(R.string.app_name), null) else null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Hand media button intents over to the media session.
        if (intent != null) MediaButtonReceiver.handleIntent(mMediaSessionCompat, intent)
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return super.onBind(intent)
    }

    /**
     * Holds a reference to the service and works directly on its player and state.
     */
    private class MediaSessionCallback(private val service: MediaPlaybackService) : MediaSessionCompat.Callback() {
        override fun onCommand(command: String, args: Bundle?, cb: ResultReceiver?) {
            super.onCommand(command, args, cb)
            // Only "disconnect" has its own handling; other commands reach only the superclass.
            when (command) {
                "disconnect" -> {
                    service.stopForeground(true)
                    service.stopSelf()
                    if (service.mMediaPlayer != null) {
                        service.mMediaPlayer!!.stop()
                        service.mMediaPlayer!!.release()
                        service.mMediaPlayer = null
                    }
                }
            }
        }

        override fun onPause() {
            super.onPause()
            // When nothing is playing, no pause is applied and no state or notification is
            // published.
            if (service.mMediaPlayer != null && service.mMediaPlayer!!.isPlaying) {
                if (service.mMediaPlayer != null) service.mMediaPlayer!!.pause()
                service.setMediaPlaybackState(PlaybackStateCompat.STATE_PAUSED)
                service.showPausedNotification()
                // With the player paused, this does not schedule polling, but it still runs the
                // end check.
                service.updatePlayBackState()
            }
        }

        override fun onPlay() {
            super.onPlay()
            if (!service.successfullyRetrievedAudioFocus()) {
                return
            }
            // Activating the session lets it receive media buttons and show as the active player.
            service.mMediaSessionCompat?.isActive = true
            service.setMediaPlaybackState(PlaybackStateCompat.STATE_PLAYING)
            service.showPlayingNotification()
            // Starting before updatePlayBackState makes isPlaying true, so polling begins when
            // more than 500 ms remain. For a stream with no known duration, timeBeforeEnd stays -1
            // and no polling starts.
            if (service.mMediaPlayer != null) service.mMediaPlayer!!.start()
            service.updatePlayBackState()
        }

        override fun onSeekTo(pos: Long) {
            super.onSeekTo(pos)
            // A seek always publishes paused, whether or not the player keeps playing. The
            // position is truncated to Int milliseconds.
            service.setMediaPlaybackState(PlaybackStateCompat.STATE_PAUSED)
            service.showPausedNotification()
            if (service.mMediaPlayer != null) service.mMediaPlayer!!.seekTo(pos.toInt())
            service.updatePlayBackState()
        }

        override fun onPlayFromUri(uri: Uri, extras: Bundle?) {
            // Publishing buffering first resets timeBeforeEnd, so the end check of an earlier
            // audio cannot fire for this one.
            service.setMediaPlaybackState(PlaybackStateCompat.STATE_BUFFERING)
            super.onPlayFromUri(uri, extras)
            // Read before any notification, so the next notification shows this episode's text.
            service.title = extras?.getString("title")
            service.description = extras?.getString("description")
            try {
                try {
                    // Setting a source on a player that already holds one throws
                    // IllegalStateException. The catch below then rebuilds the player through
                    // restartPlayer.
                    if (service.mMediaPlayer != null) service.mMediaPlayer!!.setDataSource(service.applicationContext, uri)
                    else restartPlayer(uri)
                } catch(e: IllegalStateException) {
                    restartPlayer(uri)
                }
                service.initMediaSessionMetadata()
            } catch (e: IOException) {
                Log.d("Servicio", "Ha capturado un error")
                // An IOException from either data source attempt aborts before preparing.
                return
            }
            try {
                // Preparation completes in onPrepared, which only publishes paused; playback waits
                // for a later onPlay.
                preparePlayer()
            } catch (e: IOException) {
                Log.d("Servicio", "Ha capturado un error")
            }
        }

        /**
         * With a player, starts asynchronous preparation and resets the retry counter. Without
         * one, it retries on the main looper every 200 ms, up to 10 times, which is about two
         * seconds.
         */
        fun preparePlayer() {
            if (service.mMediaPlayer != null) {
                service.mMediaPlayer!!.prepareAsync()
                service.prepareAttempts = 0
            }
            else if (service.prepareAttempts < 10) {
                Handler(Looper.getMainLooper()).postDelayed({
                    preparePlayer()
                }, 200)
                Log.d("Servicio", "Reintentando iniciar player: ${service.prepareAttempts}")
                service.prepareAttempts ++
            }
        }

        /**
         * Releases the old player, builds a new one (which publishes buffering) and sets its
         * source. An IOException propagates to onPlayFromUri.
         */
        @Throws(IOException::class)
        fun restartPlayer(uri: Uri) {
            if (service.mMediaPlayer != null) service.mMediaPlayer!!.release()
            service.initMediaPlayer()
            service.mMediaPlayer!!.setDataSource(service.applicationContext, uri)
        }
    }

    override fun onLoadChildren(parentId: String, result: Result<MutableList<MediaBrowserCompat.MediaItem>>) {
        // Nothing is browsable, so every parent gets a null list.
        result.sendResult(null)
    }

    /**
     * While playing with more than 500 ms left, it republishes playing, which refreshes the
     * position extras and timeBeforeEnd. It then schedules itself again after 500 ms on the main
     * looper.
     */
    fun updatePlayBackState() {
        if (mMediaPlayer != null) {
            if (mMediaPlayer!!.isPlaying && timeBeforeEnd > 500) {
                setMediaPlaybackState(PlaybackStateCompat.STATE_PLAYING)
                Handler(Looper.getMainLooper()).postDelayed({
                    updatePlayBackState()
                }, 500)
            }
        }

        // Between 1 and 499 ms left counts as finished. For example, duration 180000 at position
        // 179600 leaves 400, which publishes stopped, shows the stopped notification, rewinds to 0
        // and pauses.
        if (timeBeforeEnd in 1..499) {
            timeBeforeEnd = -1
            setMediaPlaybackState(PlaybackStateCompat.STATE_STOPPED)
            showStoppedNotification()
            mMediaPlayer?.seekTo(0)
            mMediaPlayer?.pause()
            Log.d("Service", "Ha terminado el audio: $timeBeforeEnd")
        }
    }

    /**
     * A prepared player is only announced as paused and does not start on its own.
     */
    override fun onPrepared(mediaPlayer: MediaPlayer?) {
        setMediaPlaybackState(PlaybackStateCompat.STATE_PAUSED)
    }

}
