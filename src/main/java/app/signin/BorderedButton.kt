/*
 * Draws a full-width 39dp rounded button with the Google icon at the start and, in the centre,
 * either a small spinner or a resolved label. A tap becomes one GoogleLoginClicked action passed
 * to the caller's onAction. ButtonState drives both halves: enabled gates the click, and
 * showProgress picks spinner or label.
 */
package app.signin

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.login.state.ButtonState
import app.login.state.LoginAction
import app.theme.appColors
import app.ui.compose3.AppTypography
import com.quaterex.investing.R
import signin.strings.SignInStrings

/**
 * Google sign-in button. isDarkTheme changes only the border, while clicks depend solely on
 * buttonState.enabled.
 */
@Composable
fun BorderedButton(
    buttonState: ButtonState,
    isDarkTheme: Boolean,
    termProvider: TermResolver,
    onAction: (LoginAction) -> Unit,
) {
    // The border is the disabled colour in the light theme and transparent in the dark one, so
    // size and shape never change between states. Padding follows clickable, so the full 39dp box
    // takes taps.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(39.dp)
            .background(MaterialTheme.colors.appColors.palette.buttonText, RoundedCornerShape(4.dp))
            .border(
                width = 1.dp,
                color = if (!isDarkTheme) MaterialTheme.colors.appColors.palette.disabled else Color.Transparent,
                shape = RoundedCornerShape(4.dp)
            )
            .clickable(enabled = buttonState.enabled, onClick = { onBorderedClick(onAction) })
            .padding(start = 10.dp)
    ) {
        // The icon has a null contentDescription, so accessibility services skip it. Because the
        // padding applies to content, CenterStart puts the icon 10dp in from the left edge.
        Image(
            painter = painterResource(R.drawable.ic_google),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterStart),
        )
        // The spinner and the label never show together and both are centred, so the icon keeps
        // its place in either state.
        if (buttonState.showProgress) {
            // At 15dp with a 2dp stroke, the spinner fits well inside the 39dp height. It uses
            // textPrimary like the label, so the tint stays the same when the state flips.
            CircularProgressIndicator(
                modifier = Modifier
                    .size(15.dp)
                    .align(Alignment.Center),
                color = MaterialTheme.colors.appColors.palette.textPrimary,
                strokeWidth = 2.dp,
            )
        } else {
            // The label is resolved through termProvider from the googleLogin key on every
            // recomposition, so a change in resolved terms shows up on the next recomposition.
            Text(
                text = termProvider.resolve(SignInStrings.googleLogin),
                modifier = Modifier.align(Alignment.Center),
                color = MaterialTheme.colors.appColors.palette.textPrimary,
                style = AppTypography.B15Med.style,
            )
        }
    }
}

/**
 * Every tap while enabled emits exactly one GoogleLoginClicked; repeated taps each emit their own
 * action.
 */
private fun onBorderedClick(onAction: (LoginAction) -> Unit) {
    onAction(LoginAction.GoogleLoginClicked)
}
