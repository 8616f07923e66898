/*
 * Defines the closed set of user actions the fair-value screen can emit; being sealed, handlers
 * can match every case exhaustively in a when.
 */
package app.fairvalue.action

import fairvalue4.ObveDexModel
import fairvalue4.InstrumentPreview

internal sealed interface FairValueAction {
    data object OnGetPremiumClick : FairValueAction
    data object OnClosePremiumClick : FairValueAction
    data class AddToWatchlist(val model: ObveDexModel) : FairValueAction
    data class OnObveDexItemClick(val instrumentPreview: InstrumentPreview) : FairValueAction
    data object ViewAll : FairValueAction
}
