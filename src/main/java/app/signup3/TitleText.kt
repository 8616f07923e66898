/*
 * Shows the resolved almost-done term as a heading, in the theme's primary text color with the
 * H20BoldL28 style. It needs only the TermResolver, and nothing in it is clickable.
 */
package app.signup3

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.content.TermResolver
import signup.strings.SignUpStrings
import app.theme.resolveTheme
import app.ui.compose3.AppTypography

@Composable
fun TitleText(termProvider: TermResolver) {
    val text = termProvider.resolve(SignUpStrings.almostDoneText)
    Text(
        text = text,
        color = resolveTheme(MaterialTheme.colors).textColor.primary,
        style = AppTypography.H20BoldL28.style,
    )
}
