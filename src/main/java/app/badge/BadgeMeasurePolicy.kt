/*
 * Sizes the layout to the anchor content alone and draws the badge overflowing the content's
 * top-end corner. Both children are measured, then placed together in one placement block, so the
 * badge never changes the reported size.
 */
package app.badge

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints

internal object BadgeMeasurePolicy : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // With minHeight reset to 0, the badge can be shorter than the minimum height the parent
        // forces on the content. Its width limits stay the same.
        val badge = measurables.first { it.layoutId == "badge" }.measure(constraints.copy(minHeight = 0))
        val content = measurables.first { it.layoutId == "anchor" }.measure(constraints)

        val contentWidth = content.width
        val contentHeight = content.height
        // Re-exporting the content baselines lets a parent that aligns by baseline line up with
        // the anchor text and ignore the badge.
        return layout(
            contentWidth, contentHeight,
            mapOf(
                FirstBaseline to content[FirstBaseline],
                LastBaseline to content[LastBaseline]
            )
        ) {
            placeBadge(badge, content)
        }
    }

    // Centers the badge on the top-end corner of the anchor content.
    private fun Placeable.PlacementScope.placeBadge(
        badge: Placeable,
        content: Placeable
    ) {
        // For example, a 20x10 badge on 100-wide content lands at (90, -5), so it is centred on
        // the corner. Odd sizes truncate toward zero: a width of 21 gives -10.
        val badgeOffsetX = badge.width / -2
        content.place(0, 0)
        badge.place(content.width + badgeOffsetX, -badge.height / 2)
    }
}
