/*
 * Closed set of welcome actions: close tap, dismissal, confirm tap.
 */
package app.search.state2

sealed interface WelcomeAction {
    object CloseClicked: WelcomeAction
    object Dismissed: WelcomeAction
    object ConfirmClicked: WelcomeAction
}
