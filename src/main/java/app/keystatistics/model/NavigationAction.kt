/*
 * Navigation requests as a sealed set: three fixed targets, plus deep-link and screen targets that
 * carry a string or an integer id.
 */
package app.keystatistics.model

import app.util2.ExposedApi

sealed interface NavigationAction {

    data object OpenSignIn : NavigationAction
    data object OpenProLanding : NavigationAction
    data object OpenOldKeyStatistics : NavigationAction
    data class OpenDeepLink(val deepLink: String) : NavigationAction
    @ExposedApi
    data class OpenScreen(val screenId: Int) : NavigationAction

}
