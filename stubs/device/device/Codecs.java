/*
 * The device's media codecs (part of the device stand-in, see Device; no app logic): a phone has
 * an AAC decoder, Robolectric's device has none, so this one is registered when the device starts
 * (Robolectric clears codecs after each test). It turns each AAC frame into its 1024 samples of
 * silence (16-bit PCM, mono); the content server's segments hold silence only.
 */
package device;

import android.media.MediaFormat;

import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.MediaCodecInfoBuilder.CodecCapabilitiesBuilder;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;

public final class Codecs {

    private static final String AAC_DECODER = "c2.android.aac.decoder";
    /** One frame's 1024 samples of 16-bit mono PCM, in bytes. */
    private static final int FRAME_PCM = 1024 * 2;

    private Codecs() {
    }

    /** Adds the AAC decoder to the device's codec list and gives it its codec; once per test. */
    public static void addAacDecoder() {
        MediaFormat aac = new MediaFormat();
        aac.setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_AUDIO_AAC);
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder()
                .setName(AAC_DECODER)
                .setCapabilities(CodecCapabilitiesBuilder.newBuilder().setMediaFormat(aac).build())
                .build());
        ShadowMediaCodec.addDecoder(AAC_DECODER, new ShadowMediaCodec.CodecConfig(8192, FRAME_PCM, (in, out) -> {
            // an empty input (the end of the stream) gives no samples
            if (in.hasRemaining()) {
                out.put(new byte[FRAME_PCM]);
            }
        }));
    }
}
