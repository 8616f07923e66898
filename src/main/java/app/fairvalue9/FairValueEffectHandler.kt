/*
 * Turns Fair Value UI events into analytics calls and one-shot navigation events published on
 * events. A strip click is tracked, then sends Pro users to the Fair Value screen and everyone
 * else to a landing page. A FAQ click opens the Q&A. A dismissal is tracked and recorded in
 * FairValueStripVisibility, so the strip can stay hidden in later sessions.
 */
package app.fairvalue9

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import com.quaterex.investing.api.fairValue.FairValueNavigationData
import fairvalue.FairValueEvent
import fairvalue.NavigationEvent
import instrument.analytics2.FairValueAnalytics
import welbevio.EntryObject
import welbevio.FairValueAction
import welbevio.NorroDorAnalyticsBundle
import welbevio.ProductFeature
import user.UserState
import user.isPro

/**
 * Handles side effects (navigation/analytics) resulting from Fair Value events.
 */
class FairValueEffectHandler(
    private val fairValueVisibilityManager: FairValueStripVisibility,
    private val fairValueAnalytics: FairValueAnalytics,
    private val userState: UserState,
) {

    /**
     * There is no replay or buffer, so emit suspends until every active collector has the event,
     * and an event emitted with no collector is dropped.
     */
    private val _events = MutableSharedFlow<NavigationEvent>()
    val events: SharedFlow<NavigationEvent> = _events.asSharedFlow()

    suspend fun handleAction(action: FairValueEvent) {
        when (action) {
            is FairValueEvent.FaqClicked -> emitDismissEvent()
            is FairValueEvent.StripClicked -> handleOpenAction(action)
            is FairValueEvent.StripDismissed -> handleHideAction(action)
        }
    }

    /**
     * Emits OpenQandA for a FAQ click; the strip's dismiss path is handleHideAction.
     */
    private suspend fun emitDismissEvent() {
        _events.emit(NavigationEvent.OpenQandA)
    }

    private suspend fun handleOpenAction(action: FairValueEvent.StripClicked) {
        val instrument = action.instrument
        val fairValue = action.fairValue
        fairValueAnalytics.trackTapOnStrip(instrument, fairValue)
        fairValueAnalytics.trackHeaderTap()

        // Both analytics calls above run before this branch, so every tap is tracked whether or
        // not the user is Pro.
        if (userState.user.isPro()) {
            val navData = FairValueNavigationData(
                instrument.id,
                instrument.lastPrice,
                false,
                "OVERVIEW",
            )
            _events.emit(NavigationEvent.OpenFairValue(navData))
        } else {
            val bundle = NorroDorAnalyticsBundle(
                instrument.id.toString(),
                ProductFeature.FAIR_VALUE,
                "inv_pro",
                EntryObject.STRIP,
                FairValueAction.UNLOCK_VALUE,
            )
            _events.emit(NavigationEvent.OpenLp(bundle))
        }
    }

    private fun handleHideAction(action: FairValueEvent.StripDismissed) {
        fairValueAnalytics.trackCloseStrip(action.instrument, action.fairValue)
        fairValueVisibilityManager.recordHideSession()
    }
}
