package app.ui2

import androidx.recyclerview.widget.GridLayoutManager

/**
 * SpanSizeLookup: las posiciones de la lista ocupan dos columnas; las demás, una.
 */
class HighlightSpanSizeLookup(private val fullSpanIds: List<Int>) : GridLayoutManager.SpanSizeLookup() {
    /**
     * Assumes a two-column grid; each lookup scans the list linearly.
     */
    override fun getSpanSize(position: Int): Int = if (position in fullSpanIds) 2 else 1
}
