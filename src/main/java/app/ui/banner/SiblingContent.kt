/*
 * Lays out one horizontal strip with a tooltip icon at the start, a title text in the middle and
 * the banner built from the request state at the end. The term resolver goes to both the tooltip
 * and the banner, while the action callback reaches only the banner.
 */
package app.ui.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.theme.AppPalettes
import app.ui.compose3.AppTypography
import app.ui.compose3.PlaceholderTextField
import icons.IconRes
import fairvalue.RtqNavigation
import fairvalue.FairValueIntent.Rtq as RtqRequest

@Composable
fun SiblingContent(
    state: RtqRequest,
    termProvider: TermResolver,
    onAction: (RtqNavigation) -> Unit,
) {
    // The strip is at least 48dp tall and centres its children vertically, so a taller banner
    // keeps the icon and text on its middle line.
    Row(
        modifier =
            Modifier
                .background(AppPalettes.resolveTheme(MaterialTheme.colors).backgroundColor.surface)
                .defaultMinSize(minHeight = 48.dp)
                .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TermTooltip(termProvider = termProvider,)
        // Weight 1f gives the text all the width the icon and banner leave free, which pushes the
        // banner to the end edge.
        PlaceholderTextField(
            text = "Gerçek Zamanlı Verilere Erişin  %image%",
            modifier = Modifier.weight(1f).padding(start = 4.dp),
            contentAlignment = IconRes.titleInlineIcon,
            placeholder = "%image%",
            style = AppTypography.B15Med.style().copy(color = AppPalettes.resolveTheme(MaterialTheme.colors).textColor.primary),
        )
        RtqBanner(
            state = state,
            termProvider = termProvider,
            onAction = onAction
        )
    }
}
