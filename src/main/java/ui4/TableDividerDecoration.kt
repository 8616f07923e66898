/*
 * getItemOffsets reserves space below each qualifying row, and onDraw paints the divider into that
 * space. Both call hasDivider, so the gap and the drawing always match.
 */
package ui4

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws [divider] under each row of a table list except the last [SpanCountProvider.spanCount]
 * rows, which the provider reads anew on every layout.
 */
class TableDividerDecoration(
    private val divider: Drawable,
    private val spanCountProvider: SpanCountProvider,
) : RecyclerView.ItemDecoration() {

    interface SpanCountProvider {
        val spanCount: Int
    }

    private fun hasDivider(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0
        // Example: with 10 items and spanCount 2, positions 0 to 7 get dividers and 8 and 9 do
        // not. A view with NO_POSITION gets none, and so does every row when there is no adapter,
        // since itemCount is then 0.
        return position != RecyclerView.NO_POSITION && position < itemCount - spanCountProvider.spanCount
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, if (hasDivider(view, parent)) divider.intrinsicHeight else 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            if (!hasDivider(child, parent)) continue
            // The divider starts at the child's bottom edge, inside the offset reserved above, and
            // spans the list's width minus its horizontal padding.
            val top = child.bottom
            divider.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + divider.intrinsicHeight)
            divider.draw(canvas)
        }
    }
}
