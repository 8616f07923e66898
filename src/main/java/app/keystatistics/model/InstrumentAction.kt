/*
 * Lists the closed set of events the instrument statistics screen can emit, so a when over
 * InstrumentAction is exhaustive; most are argument-free singletons, and three carry a payload.
 */
package app.keystatistics.model

sealed interface InstrumentAction {

    data object OpenSettings : InstrumentAction
    data object CloseWebViewDialog : InstrumentAction
    data object ShowMoreOrLess : InstrumentAction
    data object OpenTooltip : InstrumentAction
    data object CloseTooltip : InstrumentAction
    data object OpenFinancialData : InstrumentAction
    data class CloseSettings(val shouldRefresh: Boolean) : InstrumentAction
    data class OpenItem(val itemActionType: KeyStatisticAction) : InstrumentAction
    data class HandleDeepLinkAction(val deepLinkAction: String) : InstrumentAction

}
