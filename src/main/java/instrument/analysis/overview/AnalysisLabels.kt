/*
 * Defines the Term texts for the analysis section's title and its empty state.
 */
package instrument.analysis.overview

import app.content.Term

object AnalysisLabels {

  val analysisLabel = Term(
    define = "analysis",
    preview = "Analysis"
  )

  val noDataLabel = Term(
    define = "earnings_no_data",
    preview = "No data"
  )
}
