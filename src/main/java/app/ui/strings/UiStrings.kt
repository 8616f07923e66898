package app.ui.strings

import app.content.Term

/**
 * Each Term pairs a lookup id with English fallback text.
 */
object UiStrings {

    val offlineMessage = Term(id = "you_are_offline", fallback = "You are offline")

    val unlockInsightsLabel = Term(id = "unlock_analysis_insights", fallback = "Unlock analysis insights")

    val reloadLabel = Term(id = "reload", fallback = "Reload")
}
