/*
 * Draws a section header made of an info button that opens a tooltip, the section title and a
 * small info icon. One remembered boolean drives the tooltip: the anchor button sets it true, and
 * both the dialog's close action and the box's dismiss request set it false. Clicks on the
 * container send HeaderClick through onAction. The title and tooltip strings are looked up through
 * termProvider on every composition.
 */
package app.ui.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import app.content.TermResolver
import app.instrument.norvario.ProTipIcons
import app.instrument.norvario.NorvaRioStrings
import app.items.renderInfoDialog
import app.norvario.NorvaRioEvent
import app.theme.palette
import app.tooltip.TooltipBox
import app.ui.compose3.AppTypography
import app.ui4.ClickableTitleContainer
import app.ui4.showActionButton

@Composable
internal fun TooltipSection(termProvider: TermResolver, onAction: (NorvaRioEvent) -> Unit) {
    // remember keeps this flag across recompositions only, so the tooltip starts hidden each time
    // the section enters composition.
    var isTooltipVisible by remember { mutableStateOf(false) }

    ClickableTitleContainer(
        onClick = { onAction(NorvaRioEvent.HeaderClick) }
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.width(12.dp))
            // The same flag drives both the box's expanded state and the anchor button, so the
            // button reflects whether the tooltip is showing. The 260dp width bounds the tooltip.
            TooltipBox(
                expanded = isTooltipVisible,
                anchor = { showActionButton(isTooltipVisible, { isTooltipVisible = true }) },
                tooltipContent = {
                    val tooltipTitle = termProvider.resolve(NorvaRioStrings.title)
                    val tooltip = termProvider.resolve(NorvaRioStrings.tooltip)
                    renderInfoDialog(
                        title = tooltipTitle,
                        body = tooltip,
                        onClose = { isTooltipVisible = false }
                    )
                },
                onDismissRequest = { isTooltipVisible = false },
                modifier = Modifier.width(260.dp)
            )
            Spacer(modifier = Modifier.width(8.dp))
            // The same NorvaRioStrings.title key as the dialog title, so the header and the
            // tooltip always show matching text.
            Text(
                text = termProvider.resolve(NorvaRioStrings.title),
                style = AppTypography.B14Med.style,
                color = MaterialTheme.colors.palette.textColor.primary
            )
            // Aligned to the top of the row instead of centered, with a 3dp gap after the title.
            // The tint is a fixed light gray that does not follow the theme palette.
            Icon(
                painter = painterResource(ProTipIcons.info),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Top)
                    .padding(start = 3.dp),
                tint = Color.LightGray
            )
        }
    }
}
