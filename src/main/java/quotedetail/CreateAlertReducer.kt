/*
 * Decides what happens when the user asks to create an alert on a loaded instrument screen. Each
 * request is first reported to analytics. Notification settings and login status then pick one
 * outcome: show the notifications-disabled dialog, or emit OpenCreateAlert with arguments built
 * from the state. The state changes only when the dialog is shown.
 */
package quotedetail

import android.os.Bundle
import app.instrument.analytics4.InstrumentScreenAnalytics
import app.instrument.contract.InstrumentState
import app.instrument.contract.NotificationStatus
import app.instrument.contract.ScreenAction
import app.instrument.contract.SideEffect
import app.mvi.Reducer
import app.notifications.settings.NotificationSettingsRepository
import app.notifications.settings.NotificationType
import app.instrument.navigation3.AlertArgsFactory
import instrument.navigation3.InstrumentTab
import user.UserState

internal class CreateAlertReducer(
    private val appNotificationSettings: NotificationSettingsRepository,
    private val instrumentAlertBundleFactory: AlertArgsFactory,
    private val instrumentScreenAnalytics: InstrumentScreenAnalytics,
    private val userState: UserState,
) : Reducer<ScreenAction.CreateAlert, InstrumentState.Loaded, ScreenAction, SideEffect> {

    override val actionClass = ScreenAction.CreateAlert::class

    override suspend fun process(
        action: ScreenAction.CreateAlert,
        state: InstrumentState.Loaded
    ): Reducer.Result<InstrumentState.Loaded, ScreenAction, SideEffect> {
        // This is sent before any check, so taps are tracked even when the dialog ends up shown.
        // Indexing tabs assumes selectedPageIndex is a valid index.
        instrumentScreenAnalytics.sendAlertIconTapped(
            state.instrumentId, state.tabs[state.selectedPageIndex].tab.screenId
        )
        if (!appNotificationSettings.isAllEnabled()) {
            return Reducer.Result(
                state = state.copy(dialog = NotificationStatus.NotificationsDisabled)
            )
        }

        // Users who are not logged in skip the per-type check below and go straight to alert
        // creation.
        if (!userState.isLoggedIn()) {
            return Reducer.Result(
                state = state,
                event = SideEffect.OpenCreateAlert(buildAlertBundle(state))
            )
        }

        val isTypeEnabled = appNotificationSettings.isTypeEnabled(NotificationType.INSTRUMENT_ALERTS)
        return if (isTypeEnabled) {
            Reducer.Result(
                state = state,
                event = SideEffect.OpenCreateAlert(buildAlertBundle(state))
            )
        } else {
            Reducer.Result(
                state = state.copy(dialog = NotificationStatus.NotificationsDisabled)
            )
        }
    }

    private fun buildAlertBundle(state: InstrumentState.Loaded): Bundle {
        // This is true only when the selected page is the earnings tab. With earnings at index 1,
        // selecting 1 gives true and selecting 0 gives false. If there is no earnings tab,
        // indexOfFirst returns -1, which a valid selectedPageIndex never equals.
        val hasUserScrolledTabs = state.selectedPageIndex == state.tabs.indexOfFirst {
            it.tab == InstrumentTab.EARNINGS
        }

        return instrumentAlertBundleFactory.buildArguments(
            instrumentId = state.instrumentId,
            hasEarningsAlert = state.instrument.hasEarningsAlerts,
            isOnEarningTab = hasUserScrolledTabs,
            selectedScreenId = state.tabs[state.selectedPageIndex].tab.screenId
        )
    }
}
