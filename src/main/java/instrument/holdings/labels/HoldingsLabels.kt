package instrument.holdings.labels

import app.content.Term

object HoldingsLabels {

  val holdingsLabel = Term(
    key = "funds_holdings",
    default = "Holdings"
  )

  /**
   * Uses the same key "earnings_no_data" as AnalysisLabels.noDataLabel, but a different default.
   */
  val noDataLabel = Term(
    key = "earnings_no_data",
    default = "No data to display"
  )

  val nameLabel = Term(
    key = "Name",
    default = "Name"
  )

  val symbolLabel = Term(
    key = "instr_symbol",
    default = "Symbol"
  )

  val weightLabel = Term(
    key = "holdings_weight",
    default = "Weight %"
  )
}
