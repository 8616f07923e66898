/*
 * Callback for an action on one row, given portfolio, instrument and row IDs.
 */
package portfolio.row

interface PortfolioRowListener {

    fun onRowAction(portfolioId: Long, instrumentId: Long, rowId: Long)
}
