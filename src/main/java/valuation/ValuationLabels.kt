/*
 * Holds the Term entries used on valuation screens, each pairing a lookup key with default preview
 * text.
 */
package valuation

import app.content.Term

internal object ValuationLabels {
    val fairValueLabel = Term(define = "bribevo_fair_value", preview = "Fair Value")
    val overvaluedLabel = Term(define = "bribevo_overvalued", preview = "overvalued")
    val undervaluedLabel = Term(define = "bribevo_undervalued", preview = "undervalued")
    val fairLabel = Term(define = "bribevo_fair", preview = "fair")
    val valuationLabel = Term(define = "bribevo_valuation", preview = "valuation")
    /**
     * This key and its preview both name the most undervalued stocks, which matches the obveDex
     * list in ValuationSampleData.
     */
    val obveDexLabel = Term(define = "bribevo_stocks_most_undervalued", preview = "Most Undervalued")
    val mostOvervaluedLabel = Term(define = "bribevo_stocks_most_overvalued", preview = "Most Overvalued")
    /**
     * This key uses the consensus_ prefix rather than bribevo_.
     */
    val noDataLabel = Term(define = "consensus_no_data", preview = "No data available")
}
