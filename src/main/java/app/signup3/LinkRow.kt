/*
 * Renders the terms sentence with its two marked phrases as links: the first sends TermsClicked
 * and the second sends PrivacyClicked. The markers are stripped from the displayed text, and each
 * link is identified by its phrase.
 */
package app.signup3

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import app.content.TermResolver
import app.signup.screen.SignUpAction
import signup.strings.SignUpStrings
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import app.text.span.SpanPart
import app.text.span.SpanPartsText

@Composable
fun LinkRow(
    termProvider: TermResolver,
    onAction: (SignUpAction) -> Unit,
) {
    // The two links in the term are each wrapped in a pair of '%' markers
    val text = termProvider.resolve(SignUpStrings.termsText)
    // For 'agree to %Terms% and %Privacy%' this yields 'Terms'. If the text has no '%' at all,
    // substringAfter returns the whole text.
    val firsLink = text.substringAfter("%").substringBefore("%")
    // Dropping the first two markers makes the second pair come first, so the same after/before
    // cut yields 'Privacy' in the example above.
    val middleText = text.replaceFirst("%", "").replaceFirst("%", "").substringAfter("%").substringBefore("%")
    // Every marker is removed, which gives 'agree to Terms and Privacy' as the text on screen.
    val secondText = text.replace("%", "")
    SpanPartsText(
        text = secondText,
        modifier = Modifier.fillMaxWidth(),
        style = AppTypography.B15Reg.style
            .copy(
                color = resolveTheme(MaterialTheme.colors).textColor.secondary,
                lineHeight = 22.sp
            ),
        spanParts = listOf(
            SpanPart(
                subText = firsLink,
                spanStyle = AppTypography.B15Reg.style
                    .copy(color = resolveTheme(MaterialTheme.colors).accentColors.link).toSpanStyle(),
                onClick = { onAction(SignUpAction.TermsClicked) }
            ),
            SpanPart(
                subText = middleText,
                spanStyle = AppTypography.B15Reg.style
                    .copy(color = resolveTheme(MaterialTheme.colors).accentColors.link).toSpanStyle(),
                onClick = { onAction(SignUpAction.PrivacyClicked) }
            ),
        )
    )
}
