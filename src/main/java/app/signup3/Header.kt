/*
 * Shows the already-have-an-account prompt followed by the sign-in term as one line of text. Only
 * the sign-in term is styled as a link, and it sends SignUpAction.SignInClicked.
 */
package app.signup3

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import app.content.TermResolver
import app.signup.screen.SignUpAction
import signup.strings.SignUpStrings
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import app.text.span.SpanPart
import app.text.span.SpanPartsText

@Composable
fun Header(
    termProvider: TermResolver,
    onAction: (SignUpAction) -> Unit,

    ) {
    // The two resolved terms are joined with two spaces. The span part below names the sign-in
    // term by its resolved text, which is the tail of this combined string.
    val headerText =
        termProvider.resolve(SignUpStrings.alreadyHaveAccountText) + "  " + termProvider.resolve(SignUpStrings.signInTitle)
    SpanPartsText(
        text = headerText,
        style = AppTypography.B16Reg.style
            .copy(color = resolveTheme(MaterialTheme.colors).textColor.primary),
        spanParts = listOf(
            SpanPart(
                subText = termProvider.resolve(SignUpStrings.signInTitle),
                spanStyle = AppTypography.B16Reg.style
                    .copy(color = resolveTheme(MaterialTheme.colors).accentColors.link).toSpanStyle(),
                onClick = { onAction(SignUpAction.SignInClicked) }
            )
        )
    )
}
