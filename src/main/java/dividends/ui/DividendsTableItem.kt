/*
 * Header and data rows share the same four-column text row model.
 */
package dividends.ui

sealed interface DividendsTableItem {
    data class DataRow(val data: DividendsTableRowModel): DividendsTableItem
    data class HeaderRow(val data: DividendsTableRowModel): DividendsTableItem
}
