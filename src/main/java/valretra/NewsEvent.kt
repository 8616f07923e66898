/*
 * One-off news screen events: show a message by term key, scroll to the news, or open sign-in.
 */
package valretra

sealed interface NewsEvent {
    data class ShowMessage(val termKey: String) : NewsEvent
    data object ScrollToNews : NewsEvent
    data object OpenSignIn : NewsEvent
}
