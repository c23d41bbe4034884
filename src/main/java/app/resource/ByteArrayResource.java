/*
 * Wraps a byte array as a Glide Resource. Its size is the array length, get returns the same
 * array, and recycle releases nothing.
 */
package app.resource;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import java.util.Objects;

public final class ByteArrayResource implements Resource<byte[]> {
    public final byte[] data;

    public ByteArrayResource(byte[] data) {
        // Rejecting null here lets getSize read the length without a check.
        Objects.requireNonNull(data, "Argument must not be null");
        this.data = data;
    }

    @Override
    public int getSize() {
        return this.data.length;
    }

    @Override
    @NonNull
    public java.lang.Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    @NonNull
    public byte[] get() {
        return this.data;
    }

    @Override
    public void recycle() {
    }
}
