/*
 * Draws a full-width, 39 dp filled button with the Facebook icon pinned to its start edge. Tapping
 * it sends AuthAction.FacebookLoginClicked through onAction, but only while buttonState.enabled is
 * true. buttonState.showProgress swaps the centred label, resolved through termProvider, for a
 * small spinner. All colours come from the theme's appColors palette.
 */
package app.signin2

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
import com.quaterex.investing.R
import app.auth.actions.AuthAction
import app.auth.actions.ButtonState
import app.content.TermResolver
import app.theme.appColors
import app.ui.common.UiStrings
import app.ui.compose3.AppTypography

@Composable
fun ActionButton(
    buttonState: ButtonState,
    termProvider: TermResolver,
    onAction: (AuthAction) -> Unit
) {
    // Order matters here: background and clickable come before padding, so the fill and the touch
    // area span the whole row and only the children are inset by 10 dp.
    val modifierButton = Modifier
        .fillMaxWidth()
        .height(39.dp)
        .background(
            color = MaterialTheme.colors.appColors.palette.cta,
            shape = RoundedCornerShape(4.dp)
        )
        .clickable(enabled = buttonState.enabled, onClick = { onAction(AuthAction.FacebookLoginClicked) })
        .padding(start = 10.dp)
    Box(
        modifier = modifierButton
    ) {
        // With no content description, accessibility services get the button's meaning from the
        // label text alone.
        Image(
            painter = painterResource(R.drawable.ic_facebook),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterStart)
        )

        // The spinner and the label never show together, yet clicks are still governed only by
        // enabled, so the caller sets enabled to false if taps during loading must be ignored.
        if (buttonState.showProgress) {
            CircularProgressIndicator(
                modifier = Modifier.size(15.dp).align(Alignment.Center),
                color = MaterialTheme.colors.appColors.palette.ctaText,
                strokeWidth = 2.dp,
            )
        } else {
            Text(
                text = termProvider.resolve(term = UiStrings.facebookLoginLabel),
                modifier = Modifier.align(Alignment.Center),
                color = MaterialTheme.colors.appColors.palette.ctaText,
                style = AppTypography.B15Med.style
            )
        }
    }
}
