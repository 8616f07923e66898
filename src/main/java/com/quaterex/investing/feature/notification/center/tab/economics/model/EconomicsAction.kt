/*
 * Lists every action the economics tab can dispatch, so a when over EconomicsAction can be
 * exhaustive without an else branch.
 */
package com.quaterex.investing.feature.notification.center.tab.economics.model

sealed class EconomicsAction {

    data object LoadScreenData : EconomicsAction()

    data object ReloadScreenData : EconomicsAction()

    data class ActivateEconomicsAlert(
        val alertId: String
    ) : EconomicsAction()

    data class DeactivateEconomicsAlert(
        val alertId: String
    ) : EconomicsAction()

    /**
     * model is typed as Any, so the handler must check or cast its type before use.
     */
    data class OnEconomicsItemClick(val model: Any) : EconomicsAction()

    /**
     * Carries the same untyped model as OnEconomicsItemClick.
     */
    data class OnEconomicsAlertSwitched(val model: Any) : EconomicsAction()

    data class RemoveEconomicAlertItem(val eventId: String) : EconomicsAction()

    data object DeleteEconomicAlert : EconomicsAction()

    data object ViewCalendarClicked : EconomicsAction()

    data object SetDeleteMode : EconomicsAction()
}
