/*
 * Term constants for the technical section title and its empty-data text.
 */
package technical2

import app.content.Term

internal object TechnicalLabels {
    val technicalLabel: Term = Term(define = "technical", preview = "Technical")
    val noDataLabel: Term = Term(define = "earnings_no_data", preview = "No Data")
}
