package com.quaterex.investing.feature.main.tabs.model

import android.content.Intent
import unnamed.AnchorPosition
import unnamed.ElementSize
import unnamed.ScreenPosition
import unnamed.TabType

/**
 * Actions handled by the main tabs screen.
 */
sealed interface Action {
    /**
     * Loads the screen.
     *
     * @property intent The Intent the screen is loaded with
     */
    data class Load(
        val intent: Intent,
    ) : Action

    /**
     * Triggered when the screen is resumed.
     */
    data object OnResume : Action

    /**
     * Triggered when a different tab is selected.
     *
     * @property type The TabType that was selected
     */
    data class TabChanged(
        val type: TabType,
    ) : Action

    /**
     * Triggered when the alerts counter changes.
     *
     * @property count The number of alerts
     */
    data class AlertsCounterUpdated(
        val count: Int,
    ) : Action

    /**
     * Triggered when a deep link has to be handled.
     *
     * @property intent The Intent containing the deep link
     */
    data class HandleDeepLink(
        val intent: Intent,
    ) : Action

    /**
     * Triggered when an element should be added to the welcome overlay.
     *
     * @property positionOnScreen The position of the element on the screen.
     * @property size The size of the element.
     * @property anchorPosition The anchor position for the element.
     */
    data class AddElementToWelcomeOverlay(
        val positionOnScreen: ScreenPosition,
        val size: ElementSize,
        val anchorPosition: AnchorPosition,
    ) : Action
}
