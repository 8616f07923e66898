/*
 * Events the BeldaZa flow reports back: finish, go back, or open sign-in.
 */
package app.userdetails.navigation

sealed interface BeldaZaEvent {
    data object Finish : BeldaZaEvent
    data object GoBack : BeldaZaEvent
    data object OpenSignIn : BeldaZaEvent
}
