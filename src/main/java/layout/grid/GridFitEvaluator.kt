/*
 * Checks whether a grid's items pack into its columns with no overlap, overflow or ragged last
 * row. fits hands the node to the base evaluate; evaluateGrid simulates the placement and
 * evaluateDiv returns true. The simulation keeps one counter per column for how many more rows
 * that column stays occupied, and it advances row by row as items are placed.
 */
package layout.grid

import app.evaluator.BaseEvaluator
import javax.inject.Inject
import div.DivNode
import div.DivSize
import expression.ExpressionResolver
import kotlin.math.max
import util.assertion.AssertionHelper

internal class GridFitEvaluator @Inject constructor() : BaseEvaluator<Boolean>() {

    fun fits(div: DivNode, resolver: ExpressionResolver): Boolean = evaluate(div, resolver)

    override fun evaluateGrid(data: DivNode.Grid, resolver: ExpressionResolver): Boolean {
        val columnCount = data.parameters.columnCount.evaluate(resolver).toIntClamped()
        val placementGrid = IntArray(columnCount)
        var fixedWidthCount = 0
        var fixedHeightCount = 0

        data.parameters.gridItems.forEach {
            // An item starts at the first column holding the smallest value. Every column is then
            // reduced by that value, floored at zero.
            val minColumn = placementGrid.minOrNull() ?: 0
            // indexOf picks the leftmost of tied columns, so items fill from left to right.
            val columnStart = placementGrid.indexOf(minColumn)
            for (idx in placementGrid.indices) {
                placementGrid[idx] = max(0, placementGrid[idx] - minColumn)
            }

            val item = it.value
            // A missing span counts as one cell.
            val columnSpan = item.columnSpan?.evaluate(resolver)?.toIntClamped() ?: 1
            val rowSpan = item.rowSpan?.evaluate(resolver)?.toIntClamped() ?: 1

            val finalColumn = columnStart + columnSpan
            // An item wider than the columns left to the right of its start makes the grid fail;
            // for example, start 2 with span 2 in 3 columns gives 4 > 3.
            if (finalColumn > columnCount) {
                return false
            }

            for (idx in columnStart until finalColumn) {
                // A column still held by a row-spanning item above would overlap this item, so the
                // grid fails.
                if (placementGrid[idx] > 0) {
                    return false
                }
                // Each covered column now records how many rows stay occupied, counted from the
                // current row.
                placementGrid[idx] = rowSpan
            }

            if (item.width is DivSize.Fixed) {
                fixedWidthCount++
            }
            if (item.height is DivSize.Fixed) {
                fixedHeightCount++
            }
        }

        return when {
            // With wrap-content width, the grid is rejected when every item has a fixed width. An
            // empty item list also matches, because 0 == 0.
            data.parameters.width is DivSize.WrapContent && fixedWidthCount == data.parameters.gridItems.size -> {
                false
            }
            data.parameters.height is DivSize.WrapContent && fixedHeightCount == data.parameters.gridItems.size -> {
                false
            }
            else -> {
                // Otherwise the grid fits only if every column ends at the same remaining depth.
                // For example, in 3 columns, items of span 2 and span 1 with rowSpan 1 end as
                // [1,1,1] and fit, while the span-2 item alone leaves [1,1,0] and fails.
                placementGrid.all {
                    it == placementGrid.max()
                }
            }
        }
    }

    override fun evaluateDiv(data: DivNode, resolver: ExpressionResolver): Boolean {
        return true
    }

    // Narrows to Int, saturating values out of range and reporting them when assertions are enabled.
    private fun Long.toIntClamped(): Int {
        // A Long fits in Int when shifting out its low 31 bits leaves all zeros or all ones. For
        // example, 2^31 shifts to 1 and saturates to Int.MAX_VALUE.
        val highBits = this shr 31
        return if (highBits != 0L && highBits != -1L) {
            if (AssertionHelper.isAssertionsEnabled()) {
                AssertionHelper.fail("Unable convert '$this' to Int")
            }
            if (this > 0L) Int.MAX_VALUE else Int.MIN_VALUE
        } else {
            toInt()
        }
    }
}
