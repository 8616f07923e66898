/*
 * Wraps a cell's text; color and blinkColor default to null when omitted.
 */
package app.screener.state

data class TableCellValueItem(val value: String, val color: Int? = null, val blinkColor: Int? = null) : TableCell()
