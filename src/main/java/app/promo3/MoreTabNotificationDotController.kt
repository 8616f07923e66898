/*
 * Holds whether the More tab shows a notification dot and exposes it read-only as a StateFlow.
 */
package app.promo3

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.alerts4.AlertBadgeChecker

class MoreTabNotificationDotController(
    private val promoMoreTabNotificationDotUseCase: PromoMenuPrefsStore,
    alertsMoreTabNotificationDotUseCase: AlertBadgeChecker,
) {

    /**
     * Computed once at construction: true if the promo menu is pending or alerts are pending.
     * Later alert changes are not re-read.
     */
    private val mutableState: MutableStateFlow<Boolean> = MutableStateFlow(
        promoMoreTabNotificationDotUseCase.shouldShowPromoMenu() || alertsMoreTabNotificationDotUseCase.hasPendingAlerts()
    )

    val state: StateFlow<Boolean> = mutableState.asStateFlow()

    fun dismissPromoDot() {
        promoMoreTabNotificationDotUseCase.markPromoMenuShown()
        // Clears the dot even if alerts were pending at construction.
        mutableState.value = false
    }
}
