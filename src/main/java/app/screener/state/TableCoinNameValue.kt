/*
 * Carries one TableCoinNameCell: title, symbol, iconUrl and key.
 */
package app.screener.state

data class TableCoinNameValue(val title: String, val symbol: String, val iconUrl: String, val key: String): TableCoinNameCell()
