/*
 * Shows the string that termProvider resolves for UiStrings.signInOr as a single Text in the B15
 * regular style and the theme's hint color, with no layout of its own.
 */
package app.signin2

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.content.TermResolver
import app.theme.appColors
import app.ui.common.UiStrings
import app.ui.compose3.AppTypography

@Composable
fun TermsText(
    termProvider: TermResolver,
) {
    val text = termProvider.resolve(UiStrings.signInOr)
    Text(
        text = text,
        style = AppTypography.B15Reg.style,
        color = MaterialTheme.colors.appColors.palette.hint,
    )
}
