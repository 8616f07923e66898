/*
 * Defines the Term texts for the holdings section: its title, its empty-state message, and the
 * headers for the name, symbol and weight columns.
 */
package instrument.holdings.labels

import app.content.Term

object HoldingsLabels {

  val holdingsLabel = Term(
    define = "funds_holdings",
    preview = "Holdings"
  )

  val noDataLabel = Term(
    define = "earnings_no_data",
    preview = "No data to display"
  )

  val nameLabel = Term(
    define = "Name",
    preview = "Name"
  )

  val symbolLabel = Term(
    define = "instr_symbol",
    preview = "Symbol"
  )

  val weightLabel = Term(
    define = "holdings_weight",
    preview = "Weight %"
  )
}
