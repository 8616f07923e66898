/*
 * Draws a full-width white filled button that always reports AuthAction.EmailSignUpAction through
 * onAction when tapped, showing the caller's label text.
 */
package app.login.ui

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import app.signup.AuthAction
import app.theme.QuaviRoPalettes
import app.ui.compose3.AppTypography
import androidx.compose.ui.unit.dp

@Composable
fun SignUpEmailButton(buttonText: String, onAction: (AuthAction) -> Unit) {
    // The padding and height match OutlinedLoginButton, in the same order, so the two have the
    // same size when stacked in LoginButtons. Setting elevation to null draws the button without a
    // shadow.
    androidx.compose.material.Button(
        onClick = { onAction(AuthAction.EmailSignUpAction) },
        modifier =
            Modifier
                .padding(horizontal = 43.dp, vertical = 10.dp)
                .height(39.dp)
                .fillMaxWidth(),
        elevation = null,
        colors = androidx.compose.material.ButtonDefaults.buttonColors(backgroundColor = Color.White),
    ) {
        // Filling the button width lets TextAlign.Center centre the label. The button is white in
        // either theme, so its label takes the light theme's primary text colour.
        Text(
            text = buttonText,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = AppTypography.C11Reg.textStyle().copy(color = QuaviRoPalettes.getLightPalette(MaterialTheme.colors).textColor.primary),
        )
    }
}
