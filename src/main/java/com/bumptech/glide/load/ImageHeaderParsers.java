package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.ByteBufferUtil;

/**
 * Tries parsers in list order and returns the first result that is not UNKNOWN, or the first
 * orientation that is not -1. An empty list yields UNKNOWN or -1.
 */
public final class ImageHeaderParsers {

    @NonNull
    public static ImageHeaderParser.ImageType getType(
            @NonNull List<ImageHeaderParser> parsers,
            @Nullable InputStream is,
            @NonNull ArrayPool byteArrayPool)
            throws IOException {
        // A null stream gives UNKNOWN without consulting any parser.
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }


        // Every parser must re-read the same leading bytes, which requires mark/reset, so streams
        // lacking it are wrapped in a pooled buffer.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }

        // Each parser may read up to 5 MiB before the stream is reset for the next one.
        is.mark(5242880);
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            try {
                ImageHeaderParser.ImageType type = parser.getType(is);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                // Also runs on a match or an exception, leaving the stream back at the mark for
                // the next parser or the caller.
                is.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @NonNull
    public static ImageHeaderParser.ImageType getTypeInternal(
            @NonNull List<ImageHeaderParser> parsers, TypeReader reader) throws IOException {
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            // The reader must be a RewinderTypeReader, because it is cast to that class. Each call
            // opens its own stream, so no reset is needed between parsers.
            ImageHeaderParser.ImageType type = ((RewinderTypeReader) reader).getType(parser);
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @NonNull
    public static ImageHeaderParser.ImageType getType(
            @NonNull List<ImageHeaderParser> parsers, @Nullable ByteBuffer buffer) throws IOException {
        // A null buffer gives UNKNOWN without consulting any parser.
        if (buffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);

            try {
                ImageHeaderParser.ImageType imageType = parser.getType(buffer);
                if (imageType != ImageHeaderParser.ImageType.UNKNOWN) {
                    return imageType;
                }
            } finally {
                // Runs after every attempt, whether it succeeds or fails, so a parser that moved
                // the buffer's position does not affect the next parser.
                ByteBufferUtil.rewind(buffer);
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static int getOrientation(
            @NonNull List<ImageHeaderParser> parsers,
            @Nullable InputStream is,
            @NonNull ArrayPool byteArrayPool)
            throws IOException {
        // -1 means no orientation. It is also returned when no parser finds one.
        if (is == null) {
            return -1;
        }

        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }

        // Each parser may read up to 5 MiB before the stream is reset for the next one.
        is.mark(5242880);
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            try {
                int orientation = parser.getOrientation(is, byteArrayPool);
                if (orientation != -1) {
                    return orientation;
                }
            } finally {
                // The stream is reset even after a match, so the caller receives it back at the
                // mark.
                is.reset();
            }
        }
        return -1;
    }

    public static int getOrientationInternal(
            @NonNull List<ImageHeaderParser> parsers, OrientationReader reader) throws IOException {
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            // The reader must be a RewinderOrientationReader, because it is cast to that class. Each
            // parser receives its own newly opened stream.
            int orientation = ((RewinderOrientationReader) reader).getOrientation(parser);
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    /** Implemented by RewinderTypeReader, which reads the type. */
    public interface TypeReader {}

    /** Implemented by RewinderOrientationReader, which reads the orientation. */
    public interface OrientationReader {}
}
