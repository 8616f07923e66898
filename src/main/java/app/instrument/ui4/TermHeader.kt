/*
 * Builds the content shown inside the tooltip balloon: a small close icon at the top end and the
 * tooltip text below it, both tinted with the theme's tooltip text colour.
 */
package app.instrument.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.theme.AppPalettes
import app.ui.compose3.AppTypography
import app.tooltip2.RtqTooltips
import androidx.core.text.HtmlCompat

@Composable
fun renderTermLabel(termProvider: TermResolver) {
    // 240 matches the balloon's 260 width minus its 10 padding on each side.
    Column(modifier = Modifier.width(240.dp), horizontalAlignment = Alignment.Start) {
        // Only a visual cue with no click handler; closing relies on the balloon dismissing itself
        // when clicked.
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = null,
            modifier = Modifier.size(10.dp).align(Alignment.End),
            tint = AppPalettes.resolveTheme(MaterialTheme.colors).general.tooltipText
        )
        Spacer(modifier = Modifier.height(4.dp))
        // The tooltip key is resolved through termProvider, parsed as HTML and flattened with
        // toString, so only plain text with decoded entities is shown.
        Text(
            text = HtmlCompat.fromHtml(termProvider.resolve(RtqTooltips.getTooltip()), HtmlCompat.FROM_HTML_MODE_LEGACY).toString(),
            color = AppPalettes.resolveTheme(MaterialTheme.colors).general.tooltipText,
            style = AppTypography.B14Reg.style
        )
    }
}
