/*
 * Stand-in for the media files of the app's backend (images, audio and video of programs, news,
 * podcasts and live signals): each file is made here from its name, nothing is fetched.
 * Served by ContentServer under /media/<folder>/<name>.<ext>:
 *   .png  a small picture of one colour taken from the name; a "-WxH" suffix sets its size (else 160x90)
 *   .wav  a minute of silence (8 kHz, 8 bit, mono)
 *   .m3u8 an HLS playlist of three 2-second segments; under live/ it has no end and its sequence
 *         moves on with the clock
 *   .aac  a segment of the playlist: 2 seconds of silence as ADTS frames (AAC LC, 44.1 kHz, mono)
 */
package contentserver;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class Media {

    private static final Pattern SIZE = Pattern.compile("-(\\d{1,4})x(\\d{1,4})$");

    private Media() {
    }

    /** The file for a path under /media/, or null when its extension names no kind made here. */
    static ContentServer.Reply file(String path) throws IOException {
        int dot = path.lastIndexOf('.');
        int slash = path.lastIndexOf('/');
        if (dot <= slash + 1 || path.contains("..")) {
            return null;
        }
        String name = path.substring(slash + 1, dot);
        switch (path.substring(dot + 1)) {
            case "png":
                return new ContentServer.Reply(200, "image/png", png(name));
            case "wav":
                return new ContentServer.Reply(200, "audio/wav", wav());
            case "m3u8":
                return new ContentServer.Reply(200, "application/vnd.apple.mpegurl",
                        playlist(name, path.startsWith("live/")).getBytes(StandardCharsets.UTF_8));
            case "aac":
                return new ContentServer.Reply(200, "audio/aac", silentAac());
            default:
                return null;
        }
    }

    private static byte[] png(String name) throws IOException {
        int width = 160;
        int height = 90;
        Matcher size = SIZE.matcher(name);
        if (size.find()) {
            width = Math.max(1, Math.min(1280, Integer.parseInt(size.group(1))));
            height = Math.max(1, Math.min(1280, Integer.parseInt(size.group(2))));
        }
        int hash = name.hashCode();
        int r = 64 + (hash & 0x7f), g = 64 + ((hash >> 8) & 0x7f), b = 64 + ((hash >> 16) & 0x7f);
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
            byte[] row = new byte[1 + width * 3];
            for (int y = 0; y < height; y++) {
                // a lighter band across the middle third, so the picture is not one flat colour
                int light = (y >= height / 3 && y < 2 * height / 3) ? 48 : 0;
                for (int x = 0; x < width; x++) {
                    row[1 + x * 3] = (byte) (r + light);
                    row[2 + x * 3] = (byte) (g + light);
                    row[3 + x * 3] = (byte) (b + light);
                }
                z.write(row);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        DataOutputStream h = new DataOutputStream(header);
        h.writeInt(width);
        h.writeInt(height);
        h.write(new byte[] {8, 2, 0, 0, 0});
        chunk(out, "IHDR", header.toByteArray());
        chunk(out, "IDAT", pixels.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        d.writeInt((int) crc.getValue());
    }

    private static byte[] wav() throws IOException {
        int rate = 8000;
        int size = 60 * rate;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(out);
        d.writeBytes("RIFF");
        d.writeInt(Integer.reverseBytes(36 + size));
        d.writeBytes("WAVEfmt ");
        d.writeInt(Integer.reverseBytes(16));
        d.writeShort(Short.reverseBytes((short) 1));
        d.writeShort(Short.reverseBytes((short) 1));
        d.writeInt(Integer.reverseBytes(rate));
        d.writeInt(Integer.reverseBytes(rate));
        d.writeShort(Short.reverseBytes((short) 1));
        d.writeShort(Short.reverseBytes((short) 8));
        d.writeBytes("data");
        d.writeInt(Integer.reverseBytes(size));
        for (int i = 0; i < size; i++) {
            d.write(128);
        }
        return out.toByteArray();
    }

    private static String playlist(String name, boolean live) {
        long first = live ? System.currentTimeMillis() / 2000 : 0;
        StringBuilder m = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:2\n");
        m.append("#EXT-X-MEDIA-SEQUENCE:").append(first).append('\n');
        for (long i = first; i < first + 3; i++) {
            m.append("#EXTINF:2.0,\n").append(name).append('-').append(i).append(".aac\n");
        }
        if (!live) {
            m.append("#EXT-X-ENDLIST\n");
        }
        return m.toString();
    }

    /** 86 ADTS frames of 1024 samples each, about 2 seconds at 44.1 kHz. */
    private static byte[] silentAac() {
        // one mono channel with no bands in a long window, then the end element: silence
        byte[] payload = {0x00, (byte) 0xc8, 0x00, 0x07};
        int length = 7 + payload.length;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < 86; i++) {
            // sync word, MPEG-4, no CRC; AAC LC, 44.1 kHz, one channel; the frame's length; buffer fullness 0x7ff
            out.write(new byte[] {(byte) 0xff, (byte) 0xf1, 0x50, (byte) (0x40 | length >> 11),
                    (byte) (length >> 3), (byte) ((length & 7) << 5 | 0x1f), (byte) 0xfc}, 0, 7);
            out.write(payload, 0, payload.length);
        }
        return out.toByteArray();
    }
}
