/*
 * The device's media framework for MediaPlayer (part of the device stand-in, see Device; no app
 * logic): Robolectric's MediaPlayer takes the length of each data source from here, read from the
 * file's header (a WAV's data size over its byte rate). A file it cannot read fails as it plays.
 */
package device;

import android.media.MediaPlayer;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class MediaFiles {

    private MediaFiles() {
    }

    /** Gives Robolectric's MediaPlayer the media info of the files at its data sources. */
    public static void install() {
        ShadowMediaPlayer.setMediaInfoProvider(MediaFiles::info);
    }

    private static ShadowMediaPlayer.MediaInfo info(DataSource source) {
        String url = Device.field(source, "dataSource");
        try (InputStream in = new URL(url).openStream()) {
            ByteBuffer header = ByteBuffer.wrap(in.readNBytes(512)).order(ByteOrder.LITTLE_ENDIAN);
            int byteRate = 0;
            // RIFF, its size, WAVE, then chunks: an id, a size and the chunk
            for (int at = 12; header.getInt(0) == 0x46464952 && at + 8 <= header.limit(); at += 8 + header.getInt(at + 4)) {
                if (header.getInt(at) == 0x20746d66) byteRate = header.getInt(at + 16);
                if (header.getInt(at) == 0x61746164 && byteRate > 0) {
                    return new ShadowMediaPlayer.MediaInfo((int) (header.getInt(at + 4) * 1000L / byteRate), 0);
                }
            }
        } catch (IOException | RuntimeException e) {
            // not readable: fails below
        }
        ShadowMediaPlayer.MediaInfo unreadable = new ShadowMediaPlayer.MediaInfo(0, 0);
        unreadable.scheduleErrorAtOffset(0, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        return unreadable;
    }
}
