/*
 * Callbacks from WatchlistAdapter: a long press on the version row, and a switch toggle with the
 * row's item key.
 */
package watchlist.list

interface ListActionListener {

    fun onItemLongClick()

    fun onSwitchChanged(isChecked: Boolean, key: Int)
}
