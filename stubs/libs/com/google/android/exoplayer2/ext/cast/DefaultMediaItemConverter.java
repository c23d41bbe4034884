// Stand-in for ExoPlayer's cast extension DefaultMediaItemConverter (exoplayer extension-cast is not
// served): the default MediaItemConverter handed to a CastPlayer.
package com.google.android.exoplayer2.ext.cast;

public final class DefaultMediaItemConverter implements MediaItemConverter {
}
