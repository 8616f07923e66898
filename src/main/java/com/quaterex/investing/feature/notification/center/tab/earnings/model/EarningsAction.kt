/*
 * Closed set of actions for the earnings alerts tab. Because the class is sealed, a when over an
 * EarningsAction can be exhaustive without an else branch.
 */
package com.quaterex.investing.feature.notification.center.tab.earnings.model

sealed class EarningsAction {
    data object LoadScreenData : EarningsAction()
    /**
     * model is typed Any?, so a handler has to check its runtime type before using it.
     */
    data class OnEarningsAlertSwitched(val model: Any?) : EarningsAction()
    data object ReloadScreenData : EarningsAction()
    data class OnEarningsItemClick(val model: Any?) : EarningsAction()
    data object CreateAlertClicked : EarningsAction()
    data class DeactivateEarningsAlert(val alertId: String) : EarningsAction()
    data class RemoveEarningsAlertItem(val alertId: String) : EarningsAction()
    data object DeleteEarningsAlert : EarningsAction()
    data object SetDeleteMode : EarningsAction()
    data class ActivateEarningsAlert(val alertId: String) : EarningsAction()
}
