/*
 * Reports an action on one row, given its portfolio, instrument and row ids.
 */
package app.portfolio6

interface RowActionListener {
    fun onRowAction(portfolioId: Long, instrumentId: Long, rowId: Long)
}
