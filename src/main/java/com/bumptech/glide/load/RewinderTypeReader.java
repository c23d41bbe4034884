package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

/**
 * Reads an image type from the rewinder's file descriptor; ImageHeaderParsers.getTypeInternal calls
 * this once per parser, each time on a newly opened stream.
 */
public final class RewinderTypeReader implements ImageHeaderParsers.TypeReader {

    public final ParcelFileDescriptorRewinder rewinder;
    public final ArrayPool byteArrayPool;

    public RewinderTypeReader(ParcelFileDescriptorRewinder rewinder, ArrayPool byteArrayPool) {
        this.rewinder = rewinder;
        this.byteArrayPool = byteArrayPool;
    }

    public final ImageHeaderParser.ImageType getType(ImageHeaderParser parser) throws IOException {
        RecyclableBufferedInputStream is = null;
        try {
            is =
                    new RecyclableBufferedInputStream(
                            new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()),
                            byteArrayPool);
            return parser.getType(is);
        } finally {
            // Runs whether the parser returns or throws: the pooled buffer is released first, then
            // rewinder.rewindAndGet() is called again.
            if (is != null) {
                is.release();
            }
            rewinder.rewindAndGet();
        }
    }
}
