/*
 * Renders the sign-up terms sentence with two clickable spans. The % markers are removed for
 * display, while the unstripped text is split on them to find the link substrings, which send the
 * terms or privacy action.
 */
package app.signup.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle
import app.signup.AuthAction
import app.text.span.SpanPart
import app.text.span.SpanPartsText
import app.theme.AppTheme
import app.theme.QuaviRoPalettes
import app.ui.compose3.AppTypography

@Composable
fun RenderTermsLinks(
    getTerm: (String) -> String,
    onAction: (AuthAction) -> Unit
) {
    SpanPartsText(
        text = getTerm("new_terms_and_conditions").replace(oldValue = "%", newValue = ""),
        style = AppTypography.C9Reg.style.copy(color = QuaviRoPalettes.resolveTheme(AppTheme.colors).palette.bodyText),
        spanParts = buildTermLinks(getTerm("new_terms_and_conditions"),onAction),
    )
}

// The term text is expected as "text%link1%text%link2%text"; parts 1 and 3 become clickable links.
@Composable
private fun buildTermLinks(term :String,onAction: (AuthAction) -> Unit): List<SpanPart> {
    val parts = term.split("%").toMutableList()
    // Only exactly four markers give links. For example, "a%b%c" splits into 3 parts, so no links
    // are made and the text shows plain.
    if (parts.size != 5) return emptyList()
    val linkStyle = SpanStyle(color = QuaviRoPalettes.resolveTheme(AppTheme.colors).palette.linkText)
    return buildList {
        add(SpanPart(
            subText = parts[1],
            spanStyle = linkStyle,
            onClick = { onAction(AuthAction.TermsClickAction) }
        ))
        // The second link sends the privacy action rather than the terms action.
        add(SpanPart(
            subText = parts[3],
            spanStyle = linkStyle,
            onClick = { onAction(AuthAction.PrivacyClickAction) }

        ))
    }
}
