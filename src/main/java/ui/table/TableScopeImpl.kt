/*
 * Collects rows from addItems and the latest setStickyItem result for InvestingTable to read back.
 */
package ui.table

internal class TableScopeImpl : TableScope {

    private val items = mutableListOf<InvestingTableItem>()
    /**
     * This is a read-only view of the same list, so rows added later still show through it.
     */
    private val itemsView: List<InvestingTableItem> = items

    private var stickyItem: InvestingTableItem? = null

    override fun <T> addItems(items: List<T>, tableItem: (T) -> InvestingTableItem) {
        for (item in items) {
            this.items.add(tableItem(item))
        }
    }

    override fun setStickyItem(item: () -> InvestingTableItem) {
        stickyItem = item()
    }

    fun getItems(): List<InvestingTableItem> = itemsView

    fun getStickyItem(): InvestingTableItem? = stickyItem

}
