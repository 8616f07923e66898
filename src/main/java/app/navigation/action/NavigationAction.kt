/*
 * Lists the navigation targets a screen can request, each a parameterless singleton.
 */
package app.navigation.action

sealed interface NavigationAction {

    data object OpenSignUp : NavigationAction
    data object OpenEditions : NavigationAction
    data object OpenSignIn : NavigationAction
    data object OpenSettings : NavigationAction
}
