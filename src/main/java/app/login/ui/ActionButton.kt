/*
 * Draws a full-width button in the palette's CTA colour. Only the label can be set, and the action
 * sent does not depend on buttonText.
 */
package app.login.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.signup.AuthAction
import app.theme.QuaviRoPalettes
import app.ui.compose3.AppTypography

/** The Google sign-in button of [LoginButtons]: a click always sends GoogleLoginAction. */
@Composable
fun ActionButton(buttonText: String, onActionClick: (AuthAction) -> Unit) {
    // elevation = null removes the shadow. Padding comes before height, so the button is 39.dp
    // tall and takes a 59.dp slot once the 10.dp top and bottom padding is added.
    androidx.compose.material.Button(
        onClick = { onActionClick(AuthAction.GoogleLoginAction) },
        modifier = Modifier.padding(horizontal = 43.dp, vertical = 10.dp).height(39.dp).fillMaxWidth(),
        elevation = null,
        colors = androidx.compose.material.ButtonDefaults.buttonColors(
            backgroundColor = QuaviRoPalettes.resolveTheme(MaterialTheme.colors).palette.cta,
        ),
    ) {
        // fillMaxWidth with centred alignment centres the label across the whole button width.
        Text(
            text = buttonText,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = AppTypography.C11Reg.textStyle(),
        )
    }
}
