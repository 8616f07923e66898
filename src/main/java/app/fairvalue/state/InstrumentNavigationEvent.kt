/*
 * One-shot navigation requests; only deep link and share carry data, and the other two are
 * singleton objects.
 */
package app.fairvalue.state

import app.util2.ExposedApi

sealed interface InstrumentNavigationEvent {
    data class OpenDeepLink(val deepLink: String) : InstrumentNavigationEvent
    data class OpenShare(val data: InstrumentModel.Share) : InstrumentNavigationEvent
    data object OpenAddEarningAlert : InstrumentNavigationEvent

    @ExposedApi
    data object OpenEarningsTab : InstrumentNavigationEvent
}
