/*
 * Groups three shared Term constants, each built from a key string and readable label text.
 */
package app.analysis3

import app.content.Term

object AnalysisLabels {
    val analysisAndOpinion = Term("mobile_analysis_opinion", "Analysis & Opinion")
    val moreAnalysisAndOpinion = Term("mobile_more_analysis_and_opinion", "More Analysis & Opinion")
    val noData = Term("earnings_no_data", "No Data")
}
