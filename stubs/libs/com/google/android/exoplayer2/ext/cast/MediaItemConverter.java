// Stand-in for ExoPlayer's cast extension MediaItemConverter (exoplayer extension-cast is not
// served): converts between media items and cast queue items. With no cast session nothing is
// converted, so it has no members here.
package com.google.android.exoplayer2.ext.cast;

public interface MediaItemConverter {
}
