/*
 * Closed set of payload-free navigation targets, each a singleton object.
 */
package app.sentiment

sealed interface NavigationEvent {

    data object OpenMySentiments : NavigationEvent

    data object OpenSignIn : NavigationEvent

    data object OpenRateUs : NavigationEvent

    data object ShowError : NavigationEvent
}
