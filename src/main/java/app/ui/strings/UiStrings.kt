/*
 * Declares shared UI text terms, each pairing a lookup key with a preview string.
 */
package app.ui.strings

import app.content.Term

object UiStrings {

    val offlineMessage = Term(define = "you_are_offline", preview = "You are offline")

    val unlockInsightsLabel = Term(define = "unlock_analysis_insights", preview = "Unlock analysis insights")

    val reloadLabel = Term(define = "reload", preview = "Reload")
}
