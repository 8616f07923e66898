/*
 * Hosts the authentication flow as a Compose navigation graph with phone-entry, code-entry and
 * consent destinations, starting at phone entry or consent depending on
 * data.isPhoneVerificationNeeded. Phone entry moves to code entry with the phone number passed as
 * a query argument. Finishing code entry clears the phone steps and opens consent. Going back and
 * completing consent are both sent to onAction as GoBack.
 */
package app.auth.ui

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.expert.ui.EnterCode
import app.phone.ui.EnterPhone
import app.investing.Consent
import webinar3.WebinarData
import webinar3.WebinarNavigationEvent
import webinar3.WebinarStep

/** NavHost for authentication steps. */
@Composable
fun AuthNavHost(
  data: WebinarData,
  navController: NavHostController,
  onAction: (WebinarNavigationEvent) -> Unit,
) {
  // When verification is needed the flow starts at phone entry; otherwise it skips straight to
  // consent.
  val startDestination = if (data.isPhoneVerificationNeeded) {
    WebinarStep.ENTER_PHONE.route
  } else {
    WebinarStep.CONSENT.route
  }

  NavHost(navController = navController, startDestination = startDestination) {
    buildAuthGraph(data, onAction, navController)
  }
}

private fun NavGraphBuilder.buildAuthGraph(
  data: WebinarData,
  onAction: (WebinarNavigationEvent) -> Unit,
  navController: NavHostController,
) {
  composable(WebinarStep.ENTER_PHONE.route) {
    // Uri.encode keeps characters such as a leading + or spaces in the phone number from breaking
    // the query string.
    EnterPhone(
      data = data,
      onGoBack = { onAction(WebinarNavigationEvent.GoBack) },
      onOpenCodeVerification = { phone ->
        navController.navigate("ENTER_CODE?phone=${Uri.encode(phone)}")
      },
    )
  }
  composable(WebinarStep.CONSENT.route) {
    Consent(
      data = data,
      onFinished = { onAction(WebinarNavigationEvent.GoBack) },
    )
  }
  // If the phone argument is absent, the lambda returns early and this destination draws nothing.
  composable(WebinarStep.ENTER_CODE.route) { backStackEntry ->
    val phone = backStackEntry.arguments?.getString("phone") ?: return@composable
    // Popping ENTER_PHONE inclusively also removes the code step above it, so going back from
    // consent does not return to either step.
    EnterCode(
      data = data,
      phone = phone,
      onGoBack = { onAction(WebinarNavigationEvent.GoBack) },
      onFinished = {
        navController.popBackStack(WebinarStep.ENTER_PHONE.route, inclusive = true)
        navController.navigate(WebinarStep.CONSENT.route)
      },
    )
  }
}
