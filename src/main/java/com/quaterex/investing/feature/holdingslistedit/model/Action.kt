/*
 * Closed set of actions for the holdings-list edit feature. Callers can branch on it exhaustively
 * with when, and UpdateList carries a whole HoldingsList value.
 */
package com.quaterex.investing.feature.holdingslistedit.model

import unnamed.HoldingsList

sealed interface Action {
    data object ReloadHoldings : Action
    data class UpdateList(
        val newList: HoldingsList,
    ) : Action

    data object SaveClicked : Action
    data object GoBack : Action
    data object Save : Action
    data class OnNameChange(
        val holdingsId: Long,
        val name: String,
    ) : Action

    data class OnDelete(
        val holdingsId: Long,
    ) : Action
}
