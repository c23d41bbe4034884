package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;

import pool.ByteArrayPool;
import stream.PooledBufferedInputStream;

/**
 * Reads an image type from the rewinder's file descriptor; c.e calls this once per parser, each
 * time on a newly opened stream.
 */
public final class a_2 implements c.b_2 {

    public final ParcelFileDescriptorRewinder a;
    public final ByteArrayPool b;

    public a_2(ParcelFileDescriptorRewinder rewinder, ByteArrayPool byteArrayPool) {
        this.a = rewinder;
        this.b = byteArrayPool;
    }

    public final ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
        PooledBufferedInputStream is = null;
        try {
            is =
                    new PooledBufferedInputStream(
                            new FileInputStream(a.a().getFileDescriptor()),
                            b);
            return parser.b(is);
        } finally {
            // Runs whether the parser returns or throws: the pooled buffer is released first, then
            // a.a() is called again.
            if (is != null) {
                is.release();
            }
            a.a();
        }
    }
}
