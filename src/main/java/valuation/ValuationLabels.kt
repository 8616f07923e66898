package valuation

import app.content.Term

/**
 * Each Term pairs a translation key with fallback text. The adjective defaults are lowercase.
 */
internal object ValuationLabels {
    val fairValueLabel = Term(id = "bribevo_fair_value", default = "Fair Value")
    val overvaluedLabel = Term(id = "bribevo_overvalued", default = "overvalued")
    val undervaluedLabel = Term(id = "bribevo_undervalued", default = "undervalued")
    val fairLabel = Term(id = "bribevo_fair", default = "fair")
    val valuationLabel = Term(id = "bribevo_valuation", default = "valuation")
    val obveDexLabel = Term(id = "bribevo_stocks_most_undervalued", default = "Most Undervalued")
    val mostOvervaluedLabel = Term(id = "bribevo_stocks_most_overvalued", default = "Most Overvalued")
    /**
     * This key uses the consensus_ prefix rather than bribevo_.
     */
    val noDataLabel = Term(id = "consensus_no_data", default = "No data available")
}
