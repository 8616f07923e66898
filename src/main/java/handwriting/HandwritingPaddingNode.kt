/*
 * Enlarges the area in which handwriting can start around an element. Layout gives the child extra
 * room equal to the handwriting bounds offsets on every side, while the parent still sees the
 * unpadded size. The stylus gesture detection comes from StylusHandwritingNode.
 */
package handwriting

import androidx.compose.foundation.text.handwriting.HandwritingBoundsHorizontalOffset
import androidx.compose.foundation.text.handwriting.HandwritingBoundsVerticalOffset
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset

class HandwritingPaddingNode(
    onHandwritingSlopExceeded: () -> Boolean
) : StylusHandwritingNode(onHandwritingSlopExceeded = onHandwritingSlopExceeded), LayoutModifierNode {

    /**
     * Returning true lets siblings that overlap this node's larger area still receive pointer
     * events, instead of this node taking them alone.
     */
    override fun sharePointerInputWithSiblings(): Boolean {
        return true
    }

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // Both offsets are rounded to whole pixels once, so the size shrink and the placement
        // shift use identical values.
        val verticalPadding = HandwritingBoundsVerticalOffset.roundToPx()
        val horizontalPadding = HandwritingBoundsHorizontalOffset.roundToPx()

        val extraWidth = 2 * horizontalPadding
        val extraHeight = 2 * verticalPadding
        // Offsetting the constraints lets the child grow past the incoming bounds. For example,
        // with 10px padding a max width of 100 becomes 120.
        val placeable = measurable.measure(constraints.offset(extraWidth, extraHeight))
        // Subtracting the same amounts reports the unpadded size to the parent, so a 120px-wide
        // child takes up 100px.
        val height = placeable.height - extraHeight
        val width = placeable.width - extraWidth

        return layout(width, height) {
            // Align the padded element in the center of the allocated space.
            placeable.placeRelative(-horizontalPadding, -verticalPadding)
        }
    }
}
