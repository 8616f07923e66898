/*
 * Draws a full-width, 39 dp outlined button with the Google icon at its start edge. Tapping it
 * sends AuthAction.GoogleLoginClicked through onAction, but only while buttonState.enabled is
 * true. The fill uses the palette's ctaText colour, and the label and spinner use
 * ctaSecondaryText. isDarkTheme changes only the border colour. buttonState.showProgress replaces
 * the label, resolved through termProvider, with a small spinner.
 */
package app.signin2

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
import com.quaterex.investing.R
import app.auth.actions.AuthAction
import app.auth.actions.ButtonState
import app.content.TermResolver
import app.theme.appColors
import app.ui.common.UiStrings
import app.ui.compose3.AppTypography

@Composable
fun ToggleButton(
    buttonState: ButtonState,
    isDarkTheme: Boolean,
    termProvider: TermResolver,
    onAction: (AuthAction) -> Unit
){
    // Background and border share the same 4 dp rounded shape, so the outline follows the filled
    // corners. Padding comes last, so the fill, the border and the touch area all span the whole
    // row.
    val modifierButton = Modifier
        .fillMaxWidth()
        .height(39.dp)
        .background(
            color = MaterialTheme.colors.appColors.palette.ctaText,
            shape = RoundedCornerShape(4.dp)
        )
        .border(
            width = 1.dp,
            color = when (isDarkTheme) {
                // In the dark theme the border is drawn transparent rather than removed, so the
                // modifier chain is the same in both states.
                false -> MaterialTheme.colors.appColors.palette.border
                // Border does not take part in layout, so the button stays 39 dp tall in both
                // themes whether the stroke is visible or transparent.
                true -> Color.Transparent
            },
            shape = RoundedCornerShape(4.dp)
        )
        .clickable(enabled = buttonState.enabled, onClick = { onAction(AuthAction.GoogleLoginClicked) })
        .padding(start = 10.dp)
    Box(
        modifier = modifierButton
    ) {
        Image(
            painter = painterResource(R.drawable.ic_google),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterStart)
        )

        // While showProgress is true the label is not composed, but clicks are still controlled
        // only by buttonState.enabled.
        if (buttonState.showProgress) {
            CircularProgressIndicator(
                modifier = Modifier.size(15.dp).align(Alignment.Center),
                color = MaterialTheme.colors.appColors.palette.ctaSecondaryText,
                strokeWidth = 2.dp,
            )
        } else {
            Text(
                text = termProvider.resolve(term = UiStrings.signUpEmailButton),
                modifier = Modifier.align(Alignment.Center),
                color = MaterialTheme.colors.appColors.palette.ctaSecondaryText,
                style = AppTypography.B15Med.style
            )
        }
    }
}
