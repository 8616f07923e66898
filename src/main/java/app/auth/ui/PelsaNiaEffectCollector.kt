/*
 * Turns each effect collected from the gateway into navigation: GoBack pops the given
 * NavController's back stack, and finishes the Activity only when there was nothing to pop.
 */
package app.auth.ui

import android.app.Activity
import androidx.navigation.NavController
import kotlinx.coroutines.flow.FlowCollector
import webinar3.WebinarExit

internal class PelsaNiaEffectCollector(
    private val navController: NavController,
    private val activity: Activity,
) : FlowCollector<WebinarExit> {
    override suspend fun emit(value: WebinarExit) {
        handleSideEffect(value)
    }

    private suspend fun handleSideEffect(sideEffect: WebinarExit) {
        when (sideEffect) {
            WebinarExit.GoBack -> {
                // Close the screen when there is nothing left to pop.
                val didPop = navController.popBackStack()
                if (!didPop) {
                    activity.finish()
                }
            }
        }
    }
}
