/*
 * Defines the route names used by the navigation graph and the form's send button. The button is
 * enabled only when the email is valid and no request is pending. Its colors depend on validity
 * alone, so a pending request keeps the primary look. While a request is pending, a small spinner
 * takes the place of the label.
 */
package app.forgotpassword2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.auth.texts.ForgotPasswordTexts
import app.content.TermResolver
import app.theme.appColors
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag
import auth.resetpassword.ResetPasswordAction
import auth.resetpassword.ScreenState

// Navigation routes of the forgot password flow
object Fragment {
  /**
   * RESET_PASSWORD_SENT is only a prefix; the graph adds "/{email}" to form the full route.
   */
  const val FORGOT_PASSWORD = "FORGOT_PASSWORD"
  const val RESET_PASSWORD_SENT = "RESET_PASSWORD_SENT"
}

@Composable
internal fun SendButton(
  state: ScreenState,
  termProvider: TermResolver,
  onAction: (ResetPasswordAction) -> Unit,
) {
  // For example, a valid email with a request pending gives enabled = false, yet the color stays
  // primary and the spinner shows.
  val enabled = state.isEmailValid && !state.isSendingRequest
  // disabledBackgroundColor is set to the same value so that disabling the button while it sends
  // does not change its background.
  val containerColor =
    if (state.isEmailValid) MaterialTheme.colors.appColors.palette.primary
    else MaterialTheme.colors.appColors.palette.disabled
  Button(
    onClick = { onAction(ResetPasswordAction.ResetPassword) },
    modifier = Modifier.fillMaxWidth().height(45.dp).testTag("sendButton"),
    enabled = enabled,
    colors = ButtonDefaults.buttonColors(
      backgroundColor = containerColor,
      disabledBackgroundColor = containerColor,
    ),
  ) {
    if (state.isSendingRequest) {
      CircularProgressIndicator(
        modifier = Modifier.size(18.dp),
        color = MaterialTheme.colors.appColors.palette.onPrimary,
        strokeWidth = 2.dp,
      )
    } else {
      // The label uses onPrimary on the active background and the primary text color on the
      // disabled one.
      Text(
        termProvider.resolve(ForgotPasswordTexts.sendButton),
        color = if (state.isEmailValid) MaterialTheme.colors.appColors.palette.onPrimary
        else MaterialTheme.colors.appColors.textColor.primary,
        style = AppTypography.H17Reg.style,
      )
    }
  }
}
