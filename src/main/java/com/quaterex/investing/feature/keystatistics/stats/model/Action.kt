/*
 * Closed set of inputs for the key statistics feature: quote updates from a socket, loading by
 * instrument id, and opening or closing items, settings, the tooltip and a web view dialog;
 * because Action is sealed, a when over it can cover every case without an else branch.
 */
package com.quaterex.investing.feature.keystatistics.stats.model

import app.livedata.QuoteLiveData
import app.keystatistics.model.KeyStatisticAction as ItemActionType

internal sealed interface Action {
    data class OnSocketUpdate(val quoteLiveData: QuoteLiveData) : Action
    /**
     * deepLinkAction is untyped and defaults to null, so a plain load needs only the instrument
     * id.
     */
    data class InitLoading(val instrumentId: Long, val deepLinkAction: Any? = null) : Action
    data class ScreenLoad(val instrumentId: Long, val deepLinkAction: Any? = null) : Action

    data class OpenItem(val itemActionType: ItemActionType) : Action

    data object ShowMoreOrLess : Action

    data object OpenSettings : Action
    data class CloseSettings(val shouldRefresh: Boolean) : Action

    data object OpenFinancialData : Action

    data object OpenTooltip : Action
    data object CloseTooltip : Action

    data class HandleDeepLinkAction(val deepLinkAction: Any) : Action
    data object CloseWebViewDialog : Action
}
