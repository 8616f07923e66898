/*
 * Shows one line of text, resolved from the dontHaveAccount key, in the primary text colour and
 * H17Reg style.
 */
package app.signin

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.content.TermResolver
import app.theme.appColors
import app.ui.compose3.AppTypography
import signin.strings.SignInStrings

@Composable
fun TermsDisclaimer(
    termProvider: TermResolver,
) {
    // There is no modifier or click handler, so the text is display-only and sizes to its content.
    Text(
        text = termProvider.resolve(SignInStrings.dontHaveAccount),
        color = MaterialTheme.colors.appColors.textColor.primary,
        style = AppTypography.H17Reg.style,
    )
}
