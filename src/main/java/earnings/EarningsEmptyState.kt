/*
 * Holds one shared Term for the earnings no-data message.
 */
package earnings

import app.content.Term

object EarningsEmptyState {
    val emptyState = Term(
        define = "earnings_no_data",
        preview = "No data to display"
    )
}
