package app.report

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.overview.dividends.DividendsTableItem

object ContentSlots {
    /**
     * Only the ex-dividend date cell passes start = true and takes the first column width;
     * detailsContent supplies the other four cells, whose order must match the widths used for
     * each column.
     */
    val itemContent: @Composable (DividendsTableItem) -> Unit = {
        TableHeaderText.showRegularTitle(
            title = it.exDividendDate,
            width = TableColumns.firstColumnWidth,
            start = true
        )
    }

    // The remaining columns rely on the default value of "start".
    val detailsContent: @Composable (RowScope.(DividendsTableItem) -> Unit) = {
        TableHeaderText.showRegularTitle(
            title = it.dividend,
            width = TableColumns.indexColumnWidth
        )
        TableHeaderText.showRegularTitle(
            title = it.dividendYield,
            width = TableColumns.termColumnWidth
        )
        TableHeaderText.showRegularTitle(
            title = it.type,
            width = TableColumns.valueColumnWidth
        )
        TableHeaderText.showRegularTitle(
            title = it.paymentDate,
            width = TableColumns.lastColumnWidth
        )
    }
}
