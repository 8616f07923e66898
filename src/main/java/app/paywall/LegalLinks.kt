/*
 * Renders the privacy-and-terms sentence as centred secondary-colour text in which two underlined
 * segments act as links, each with its own callback. The link style and the two span parts are
 * built first, then handed with the full sentence to SpanPartsText, which sits 12dp below the
 * content above.
 */
package app.paywall

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.paywall3.PlanTexts
import app.text.span.SpanPart
import app.text.span.SpanPartsText
import app.theme.appPalette
import app.ui.compose3.AppTypography

@Composable
fun LegalLinks(
    texts: PlanTexts,
    onPrivacy: () -> Unit,
    onTermsAndConditions: () -> Unit
) {
    // Underlined style shared by both clickable links
    val linkStyle = AppTypography.C10BoldL10.textStyle().copy(
        color = MaterialTheme.colors.appPalette.textColor.secondary,
        textDecoration = TextDecoration.Underline
    ).toSpanStyle()
    // Each part pairs one link label from texts with the shared style and the callback for that
    // link.
    val parts = listOf(
        SpanPart(texts.privacyPolicy, linkStyle, onPrivacy),
        SpanPart(texts.termsAndConditions, linkStyle, onTermsAndConditions)
    )
    SpanPartsText(
        text = texts.privacyAndTerms,
        modifier = Modifier.padding(top = 12.dp),
        style = AppTypography.C10Reg.textStyle().copy(
            color = MaterialTheme.colors.appPalette.textColor.secondary,
            textAlign = TextAlign.Center
        ),
        spanParts = parts
    )
}
