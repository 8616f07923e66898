/*
 * Screen events: PurchaseClick's flag is true for the yearly plan, UrlClick carries a URL, and the
 * other events carry no data.
 */
package app.paywall3

sealed interface ProLpEvent {
    data class PurchaseClick(val isYearlySubscription: Boolean) : ProLpEvent
    object Restore : ProLpEvent
    object ContactSupport : ProLpEvent
    object ViewTerms : ProLpEvent
    data class UrlClick(val url: String) : ProLpEvent
    object Retry : ProLpEvent
    object Refresh : ProLpEvent
    object Back : ProLpEvent
    object Close : ProLpEvent
}
