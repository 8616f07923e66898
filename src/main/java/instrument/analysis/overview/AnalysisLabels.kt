package instrument.analysis.overview

import app.content.Term

object AnalysisLabels {

  val analysisLabel = Term(
    key = "analysis",
    default = "Analysis"
  )

  /**
   * Same key as HoldingsLabels.noDataLabel, with a shorter default text.
   */
  val noDataLabel = Term(
    key = "earnings_no_data",
    default = "No data"
  )
}
