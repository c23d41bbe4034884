package app.ui2

import androidx.recyclerview.widget.GridLayoutManager

/**
 * SpanSizeLookup: las posiciones de la lista ocupan dos columnas; las demás, una.
 */
class SectionSpanSizeLookup(private val fullSpanIds: List<Int>) : GridLayoutManager.SpanSizeLookup() {
    /**
     * Listed positions span two columns, so the grid needs two spans.
     */
    override fun getSpanSize(position: Int): Int = if (position in fullSpanIds) 2 else 1
}
