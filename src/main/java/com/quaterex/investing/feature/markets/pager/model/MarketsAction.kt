/*
 * Lists the markets pager's events: tab setup and reload, tab switches by index, welcome-overlay
 * elements, and the edit, search and fake sign-up clicks.
 */
package com.quaterex.investing.feature.markets.pager.model

internal sealed interface MarketsAction {
    data class AddElementToWelcomeOverlay(val element: WelcomeOverlayElement) : MarketsAction

    data object EditClicked : MarketsAction

    data object FakeSignUpClicked : MarketsAction

    data class InitTabs(
        val startingTab: MarketsTab?,
        val section: String?,
    ) : MarketsAction

    data object ReloadTabs : MarketsAction

    data object SearchClicked : MarketsAction

    data class TabChanged(val index: Int) : MarketsAction
}
