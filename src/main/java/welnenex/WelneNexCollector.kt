/*
 * Turns each NavigationAction collected from the view model's action flow into one MoreMenuRouter
 * call. Editions and settings are opened with the held Activity, while sign-in and sign-up need no
 * Activity.
 */
package welnenex

import android.app.Activity
import app.navigation.action.NavigationAction
import kotlinx.coroutines.flow.FlowCollector
import moremenu.navigation.MoreMenuRouter

internal class WelneNexCollector(
    private val router: MoreMenuRouter,
    private val activity: Activity,
) : FlowCollector<NavigationAction> {
    override suspend fun emit(value: NavigationAction) {
        when (value) {
            NavigationAction.OpenEditions -> router.openEditions(activity)
            NavigationAction.OpenSettings -> router.openSettings(activity)
            NavigationAction.OpenSignIn -> router.openSignIn()
            NavigationAction.OpenSignUp -> router.openSignUp()
        }
    }
}
