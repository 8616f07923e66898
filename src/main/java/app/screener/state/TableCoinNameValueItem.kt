package app.screener.state

/**
 * Equality compares key along with title, symbol and iconUrl.
 */
data class TableCoinNameValueItem(val title: String, val symbol: String, val iconUrl: String, val key: String): TableCoinNameCell()
