/*
 * Draws a full-width outlined button with the Facebook icon at the start and a single-line label
 * centred in the remaining space. A tap always reports AuthAction.FacebookLoginAction through
 * onAction. The background and label colours both come from the palette that
 * QuaviRoPalettes.resolveTheme picks for the current MaterialTheme colors, so the button follows
 * the active theme.
 */
package app.login.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.signup.AuthAction
import com.quaterex.investing.R
import app.theme.QuaviRoPalettes
import app.ui.compose3.AppTypography

@Composable
fun OutlinedLoginButton(buttonText: String, onAction: (AuthAction) -> Unit) {
    OutlinedButton(
        onClick = { onAction(AuthAction.FacebookLoginAction) },
        modifier =
            Modifier
                .padding(horizontal = 43.dp, vertical = 10.dp)
                .height(39.dp)
                .fillMaxWidth(),
        colors = ButtonDefaults.buttonColors(backgroundColor = QuaviRoPalettes.resolveTheme(MaterialTheme.colors).base.background),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_facebook),
                contentDescription = "",
            )
            // fillMaxSize takes the row's width left after the icon, so the label is centred in
            // that space rather than across the whole button.
            Box(
                modifier = Modifier.fillMaxSize().padding(start = 4.dp),
            ) {
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = buttonText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTypography.B15Med.textStyle().copy(color = QuaviRoPalettes.resolveTheme(MaterialTheme.colors).base.text),
                )
            }
        }
    }
}
