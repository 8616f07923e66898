/*
 * Handles each side-menu navigation action by recording analytics for it. For sign-in and sign-up
 * it also stores which entry point was used. It then re-emits the action on a shared flow so
 * collectors can navigate.
 */
package sidemenu.signin

import app.markets.sidemenu.SideMenuTracker
import app.navigation.action.NavigationAction
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import user.SignInSourceRepository

/**
 * Processes [NavigationAction]s emitted by the side menu,
 * tracks the relevant analytics events and forwards the action to subscribers.
 */
class SideMenuActionHandler(
    private val signInSourceRepository: SignInSourceRepository,
    private val analytics: SideMenuTracker,
) {

    /**
     * With no replay and no buffer, emit suspends until every current subscriber has received the
     * action. Actions emitted while nobody collects are dropped.
     */
    private val actionsChannel = MutableSharedFlow<NavigationAction>()
    val actions: SharedFlow<NavigationAction> = actionsChannel.asSharedFlow()

    private fun trackSignIn() {
        analytics.trackSignInClick()
        signInSourceRepository.setSignInSource("Side Menu Sign In")
    }

    private fun trackSignUp() {
        analytics.trackSignUpClick()
        signInSourceRepository.setSignInSource("Side Menu Sign Up")
    }

    /**
     * Tracking runs before emit, so analytics and the stored sign-in source are already set when
     * any collector reacts to the action.
     */
    suspend fun handleAction(action: NavigationAction) {
        when (action) {
            NavigationAction.OpenEditions -> analytics.trackLanguageFlagClick()
            NavigationAction.OpenSettings -> analytics.trackSettingsClick()
            NavigationAction.OpenSignIn -> trackSignIn()
            NavigationAction.OpenSignUp -> trackSignUp()
        }
        actionsChannel.emit(action)
    }
}
