/*
 * Draws a full-width footer row with two tappable labels pinned to its right end; each tap sends
 * one ImportAction to onAction. The first label, from LabelStrings.create, sends
 * CreateNewWatchlist. The second, from LabelStrings.ok, sends AddToWatchlist. Both share one
 * style, an 80 dp minimum width and a single line with an ellipsis, and differ only in text and
 * color.
 */
package app.terms.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.labels2.LabelStrings
import app.theme.resolveTheme
import app.ui.compose3.AppTypography as AppTextStyle
import app.ui.modifiers.clickableNoRipple
import watchlist6.ImportAction

@Composable
internal fun drawButtons(termProvider: TermResolver, onAction: (ImportAction) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 10.dp,
                vertical = 15.dp
            ),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The resolved term is upper-cased before display, so its own casing never shows; a label
        // that is too long is cut to one line.
        val registrationTag = termProvider.resolve(LabelStrings.create)
        Text(
            text = registrationTag.uppercase(),
            modifier = Modifier
                .clickableNoRipple {
                    onAcceptClick(onAction)
                }
                .defaultMinSize(
                    minWidth = 80.dp
                ),
            color = MaterialTheme.colors.resolveTheme().textColor.primary,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTextStyle.B16Med.style
        )
        // The fixed 10 dp gap separates the two labels, and Arrangement.End keeps both against the
        // right padding.
        Spacer(modifier = Modifier.width(10.dp))
        val maybeTag = termProvider.resolve(LabelStrings.ok)
        Text(
            text = maybeTag.uppercase(),
            modifier = Modifier
                .clickableNoRipple {
                    onDeclineClick(onAction)
                }
                .defaultMinSize(
                    minWidth = 80.dp
                ),
            color = MaterialTheme.colors.resolveTheme().accentColor.emphasis,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTextStyle.B16Med.style
        )
    }
}

/**
 * Runs once per tap on the first label and always forwards CreateNewWatchlist, whatever that
 * label's text is.
 */
private fun onAcceptClick(
    onAction: (ImportAction) -> Unit
) {
    onAction(ImportAction.CreateNewWatchlist)
}

/**
 * Tap handler for the accent-colored second label; it always forwards AddToWatchlist.
 */
private fun onDeclineClick(
    onAction: (ImportAction) -> Unit
) {
    onAction(ImportAction.AddToWatchlist)
}
