/*
 * A closed set of login navigation outcomes, of which only OpenDeeplink carries data, its deeplink
 * string.
 */
package app.emailverification3

sealed interface LoginEvent {
    data object Finish : LoginEvent
    data object GoBack : LoginEvent
    data class OpenDeeplink(val deeplink: String) : LoginEvent
    data object OpenSignIn : LoginEvent
}
