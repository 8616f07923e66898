package technical2

import app.content.Term

internal object TechnicalLabels {
    val technicalLabel: Term = Term(appKey = "technical", default = "Technical")
    /**
     * Reuses the earnings "earnings_no_data" key, not a technical-specific one.
     */
    val noDataLabel: Term = Term(appKey = "earnings_no_data", default = "No Data")
}
