/*
 * Draws a tappable title header with an info button that opens a tooltip explaining the term. One
 * remembered Boolean drives the tooltip: the anchor button sets it true, and both the close icon
 * inside the popup and the box's own dismiss request set it false. The same flag also marks the
 * button as selected while the tooltip is open. The title and tooltip texts come from the term
 * resolver.
 */
package app.health2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.theme.resolveTheme
import app.tooltip.TooltipBox
import app.ui4.ClickableTitleContainer
import app.ui4.showActionButton
import app.ui.compose3.AppTypography
import torladex.TorlaDexEvent
import torladex.feature.TorlaDexLabels
import com.quaterex.investing.R

@Composable
fun TermTooltip(termProvider: TermResolver, onAction: (TorlaDexEvent) -> Unit) {
    // remember keeps the flag across recompositions; it starts closed and resets to closed if the
    // header leaves the composition.
    val tooltipVisible = remember { mutableStateOf(false) }

    // Tapping the header reports HeaderClick; this is the only event the shown code sends through
    // onAction.
    ClickableTitleContainer(onClick = {
        onAction(TorlaDexEvent.HeaderClick)
    }) {
        Row(
            Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = androidx.compose.ui.Modifier.width(12.dp))

            // expanded and the button's isSelected read the same flag, so the open tooltip and the
            // selected look always change together.
            TooltipBox(
                expanded = tooltipVisible.isTooltipVisible,
                anchor = {
                    showActionButton(
                        isSelected = tooltipVisible.isTooltipVisible,
                        onClick = { tooltipVisible.showTooltip() }
                    )
                },
                tooltipContent = {
                    showInfoDialog(
                        title = termProvider.resolve(
                            TorlaDexLabels.TorlaDexTitle
                        ),
                        body = termProvider.resolve(
                            TorlaDexLabels.TooltipText
                        ),
                        onDismiss = { tooltipVisible.hideTooltip() })
                },
                modifier = Modifier.width(260.dp),
                onDismissRequest = { tooltipVisible.hideTooltip() })

            Spacer(modifier = androidx.compose.ui.Modifier.width(8.dp))
            Text(
                text = termProvider.resolve(TorlaDexLabels.TorlaDexTitle),
                color = MaterialTheme.colors.resolveTheme().textColor.primary,
                style = AppTypography.B14Med.style,
            )

            // Top alignment lifts the badge to the upper edge of the row instead of centering it
            // beside the title.
            Icon(
                painter = painterResource(R.drawable.ic_title_badge),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Top).padding(start = 3.dp),
                tint = Color.Green
            )
        }
    }
}

/**
 * Delegates to the receiver's own value through an unbound property reference, so every read and
 * write goes straight to the State and Compose recomposes whatever read it.
 */
private var MutableState<Boolean>.isTooltipVisible by MutableState<Boolean>::value

private fun MutableState<Boolean>.showTooltip() {
    isTooltipVisible = true
}

private fun MutableState<Boolean>.hideTooltip() {
    isTooltipVisible = false
}
