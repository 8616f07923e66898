/*
 * Supplies the cells for one dividend table row: the ex-dividend date goes in the pinned slot, and
 * the dividend, yield, type and payment date go in the scrollable slot.
 */
package app.report

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.overview.dividends.DividendsTableItemModel as DividendsTableItem

object ContentSlots {
    /**
     * Widths come from the shared column width constants and must match those used for the header
     * titles, so cells line up under them.
     */
    val itemContent: @Composable (DividendsTableItem) -> Unit = {
        showRegularTitle(
            title = it.exDividendDate,
            width = firstColumnWidth,
            start = true
        )
    }

    // The remaining columns rely on the default value of "start".
    val detailsContent: @Composable (RowScope.(DividendsTableItem) -> Unit) = {
        showRegularTitle(
            title = it.dividend,
            width = indexColumnWidth
        )
        showRegularTitle(
            title = it.dividendYield,
            width = termColumnWidth
        )
        showRegularTitle(
            title = it.type,
            width = valueColumnWidth
        )
        showRegularTitle(
            title = it.paymentDate,
            width = lastColumnWidth
        )
    }
}
