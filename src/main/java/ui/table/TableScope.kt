/*
 * Lets table content declare its row items and an optional sticky header row.
 */
package ui.table

public interface TableScope {

    public fun <T> addItems(
        items: List<T>,
        tableItem: (T) -> InvestingTableItem
    )

    public fun setStickyItem(item: () -> InvestingTableItem)

}
