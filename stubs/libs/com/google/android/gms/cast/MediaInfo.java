// Stand-in for play-services-cast's MediaInfo (play-services-cast is not served): the description
// of an item to cast, made with its Builder.
package com.google.android.gms.cast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MediaInfo {
    public static final int STREAM_TYPE_BUFFERED = 1;

    private final String contentId;
    private final int streamType;
    @Nullable
    private final String contentType;
    @Nullable
    private final MediaMetadata metadata;

    MediaInfo(String contentId, int streamType, @Nullable String contentType, @Nullable MediaMetadata metadata) {
        this.contentId = contentId;
        this.streamType = streamType;
        this.contentType = contentType;
        this.metadata = metadata;
    }

    /**
     * The stream type is the only value this stub gives back; the library's MediaInfo also returns
     * its content id, content type and metadata through getContentId, getContentType and
     * getMetadata.
     */
    public int getStreamType() {
        return streamType;
    }

    public static class Builder {
        private final String contentId;
        private int streamType = -1;
        @Nullable
        private String contentType;
        @Nullable
        private MediaMetadata metadata;

        public Builder(@NonNull String contentId) {
            this.contentId = contentId;
        }

        @NonNull
        public Builder setStreamType(int streamType) {
            this.streamType = streamType;
            return this;
        }

        @NonNull
        public Builder setContentType(@Nullable String contentType) {
            this.contentType = contentType;
            return this;
        }

        @NonNull
        public Builder setMetadata(@Nullable MediaMetadata metadata) {
            this.metadata = metadata;
            return this;
        }

        @NonNull
        public MediaInfo build() {
            return new MediaInfo(contentId, streamType, contentType, metadata);
        }
    }
}
