/*
 * Draws a full-width 39dp button on the primary colour with the Facebook icon at the start and a
 * centred label or spinner. Tapping it while buttonState.enabled is true sends
 * FacebookLoginClicked. The layout mirrors BorderedButton but has no border and no theme flag, and
 * all foreground uses buttonText.
 */
package app.signin

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.login.state.ButtonState
import app.login.state.LoginAction
import app.theme.appColors
import app.ui.compose3.AppTypography
import com.quaterex.investing.R
import signin.strings.SignInStrings

@Composable
fun SubmitButton(
    buttonState: ButtonState,
    termProvider: TermResolver,
    onAction: (LoginAction) -> Unit,
) {
    // Clicks follow buttonState.enabled only; the primary background stays the same whether
    // enabled or not. Padding comes after clickable, so the whole 39dp box stays tappable.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(39.dp)
            .background(MaterialTheme.colors.appColors.palette.primary, RoundedCornerShape(4.dp))
            .clickable(enabled = buttonState.enabled, onClick = { onSubmitClick(onAction) })
            .padding(start = 10.dp)
    ) {
        // The icon is decorative (null contentDescription) and sits 10dp in from the start edge
        // because the padding applies to content.
        Image(
            painter = painterResource(R.drawable.ic_facebook),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterStart),
        )
        // The fixed width and height keep the button the same size when the label is swapped for
        // the spinner.
        if (buttonState.showProgress) {
            // The spinner uses buttonText, the same colour as the label, so it keeps the label's
            // contrast against the primary background.
            CircularProgressIndicator(
                modifier = Modifier
                    .size(15.dp)
                    .align(Alignment.Center),
                color = MaterialTheme.colors.appColors.palette.buttonText,
                strokeWidth = 2.dp,
            )
        } else {
            // The label is resolved from the facebookLogin key through termProvider.
            Text(
                text = termProvider.resolve(SignInStrings.facebookLogin),
                modifier = Modifier.align(Alignment.Center),
                color = MaterialTheme.colors.appColors.palette.buttonText,
                style = AppTypography.B15Med.style,
            )
        }
    }
}

/**
 * Every tap while enabled emits exactly one FacebookLoginClicked.
 */
private fun onSubmitClick(onAction: (LoginAction) -> Unit) {
    onAction(LoginAction.FacebookLoginClicked)
}
