/*
 * Row kinds whose values WatchlistAdapter uses as view types; the adapter keeps 0 for headers.
 */
package watchlist.list

enum class ListItemType(val value: Int) {
    LIST_ITEM(1),
    LIST_ITEM_NO_DIVIDER(2),
    LIST_ITEM_VERSION(3),
    LIST_ITEM_SCREEN(4),
    LIST_ITEM_SWITCH(5)
}
