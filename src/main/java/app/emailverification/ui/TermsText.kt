/*
 * Builds the registration-terms line from two resolved strings joined by two spaces. It makes the
 * second string a link, styled with the theme's link colour, that sends SignInClicked when tapped.
 */
package app.emailverification.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import app.verification2.VerifyCodeEvent
import app.theme.resolveTheme
import app.text.span.SpanPart
import app.text.span.SpanPartsText
import app.ui.strings2.AuthStrings
import app.content.TermResolver
import app.ui.compose3.AppTypography

@Composable
fun RegistrationTermsText(
    termProvider: TermResolver,
    onAction: (VerifyCodeEvent) -> Unit
) {
    val signUpTerms = termProvider.resolve(AuthStrings.signUpScreenDontText) + "  " +
        termProvider.resolve(AuthStrings.signInScreenTitle)

    SpanPartsText(
        text = signUpTerms,
        style = AppTypography.B16Reg.textStyle()
            .copy(color = MaterialTheme.colors.resolveTheme().textColor.primary()),
        spanParts = listOf(
            SpanPart(
                subText = termProvider.resolve(AuthStrings.signInScreenTitle),
                spanStyle = AppTypography.B16Reg.textStyle()
                    .copy(color = MaterialTheme.colors.resolveTheme().accent().link())
                    .toSpanStyle(),
                onClick = { onAction(VerifyCodeEvent.SignInClicked) }
            )
        ),
    )
}
