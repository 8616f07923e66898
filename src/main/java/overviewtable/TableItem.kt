/*
 * Sealed set of rows the overview table can show: single and dual value rows, the show-more button
 * with its state, and one shared financial data link row.
 */
package overviewtable

import com.quaterex.investing.data.entities.OverviewTableValue

sealed class TableItem {
    class DualValueItem protected constructor() : TableItem() {
        lateinit var primary: OverviewTableValue
            private set
        lateinit var secondary: OverviewTableValue
            private set
    }

    class ValueItem(val item: OverviewTableValue) : TableItem()

    class ShowMoreItem(val isExpanded: Boolean) : TableItem()

    data object AdditionalFinancialDataLink : TableItem()
}
