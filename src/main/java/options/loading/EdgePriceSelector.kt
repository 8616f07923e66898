/*
 * Picks the strike of the first row for TOP or of the last row for BOTTOM; an empty list yields
 * null.
 */
package options.loading

import app.options.EdgePosition
import app.options.OptionDataRowModel

internal class EdgePriceSelector {
    fun findEdgePrice(
        data: List<OptionDataRowModel>,
        typeDataLoading: EdgePosition,
    ): Double? =
        when (typeDataLoading) {
            EdgePosition.TOP -> data.firstOrNull()?.strikeRaw
            EdgePosition.BOTTOM -> data.lastOrNull()?.strikeRaw
        }
}
