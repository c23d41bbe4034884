package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

/**
 * Reads an image type from the rewinder's file descriptor; c.e calls this once per parser, each
 * time on a newly opened stream.
 */
public final class a_2 implements c.b_2 {

    public final ParcelFileDescriptorRewinder a;
    public final ArrayPool b;

    public a_2(ParcelFileDescriptorRewinder rewinder, ArrayPool byteArrayPool) {
        this.a = rewinder;
        this.b = byteArrayPool;
    }

    public final ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
        RecyclableBufferedInputStream is = null;
        try {
            is =
                    new RecyclableBufferedInputStream(
                            new FileInputStream(a.rewindAndGet().getFileDescriptor()),
                            b);
            return parser.getType(is);
        } finally {
            // Runs whether the parser returns or throws: the pooled buffer is released first, then
            // a.rewindAndGet() is called again.
            if (is != null) {
                is.release();
            }
            a.rewindAndGet();
        }
    }
}
