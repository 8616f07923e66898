/*
 * Holds a two-step navigation flow: the forgot-password form is the start destination, and a
 * second route carries the email as a path segment and shows a dialog through DialogPresenter.
 * Leaving from either step calls onFinish.
 */
package app.forgotpassword2

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import dranenia.DialogPresenter
import org.koin.compose.koinInject

@Composable
fun ForgotPasswordNavGraph(
  onFinish: () -> Unit, /* Called when the user leaves the flow */
) {
  val navController = rememberNavController()
  val resetPasswordSentFactory: DialogPresenter = koinInject()
  NavHost(navController = navController, startDestination = Fragment.FORGOT_PASSWORD) {
    composable(route = Fragment.FORGOT_PASSWORD) {
      // A sent reset navigates to RESET_PASSWORD_SENT/<email>. Back goes straight to onFinish.
      ForgotPassword(
        onResetPasswordSent = { email -> navController.navigate("${Fragment.RESET_PASSWORD_SENT}/$email") },
        onBack = onFinish,
      )
    }
    composable(route = "${Fragment.RESET_PASSWORD_SENT}/{email}") { backStackEntry ->
      val email = backStackEntry.arguments?.getString("email")
      if (email != null) {
        // The email becomes the dialog title. Confirming pops this route and shows the form again,
        // while dismissing leaves the whole flow.
        resetPasswordSentFactory.showDialog(
          title = email,
          onConfirm = {
            navController.popBackStack() // Returns to the first destination
          },
          onDismiss = onFinish,
        )
      } else {
        // This runs when the route has no email argument, so the user goes back rather than seeing
        // an empty dialog.
        navController.navigateUp() // FIXME Die if param is not passed?
      }
    }
  }
}
