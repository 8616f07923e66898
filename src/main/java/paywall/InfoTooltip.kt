/*
 * Draws a clickable info row. The row starts with an icon that opens a tooltip, followed by a
 * label and a small decorative icon. Clicking the surrounding ActionButton sends
 * PeersAction.InfoClick to the caller. The tooltip's open state is local remembered state: the
 * anchor icon's click opens it and TooltipBox's onDismiss closes it. That state is not hoisted, so
 * the caller cannot open or close the tooltip. It also resets to closed when this composable
 * leaves the composition.
 */
package paywall

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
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
import app.actions2.PeersAction
import app.content.TermResolver
import app.dialog.MessageCard
import app.ids.ChartDrawables
import app.ids.ProLabels
import app.tooltip.TooltipBox
import app.ui.compose3.AppTypography
import app.ui4.ActionButton
import app.ui4.TooltipIcon
import app.theme.appColors

object InfoTooltip {

    /**
     * Takes the resolver for all three labels and the callback that receives the button's action.
     */
    @Composable
    fun showTooltipButton(
        termProvider: TermResolver,
        onAction: (PeersAction) -> Unit
    ) {
        // Starts false, so the tooltip is closed on first composition; remember keeps the value
        // across recompositions.
        var isTooltipVisible by remember { mutableStateOf(false) }

        fun dispatchInfoClick() {
            onAction(PeersAction.InfoClick)
        }

        ActionButton(
            onClick = {
                dispatchInfoClick()
            },
            content = {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Spacer(Modifier.width(12.dp))
                    // Its anchor is TooltipIcon, whose selected look follows the same flag. Its
                    // popup shows a MessageCard with a short header and body, and the popup is
                    // 260dp wide.
                    TooltipBox(
                        visible = isTooltipVisible,
                        tooltip = {
                            TooltipIcon(
                                selected = isTooltipVisible,
                                onClick = { isTooltipVisible = true })
                        },
                        content = {
                            MessageCard.showMessage(
                                header = termProvider.resolve(ProLabels.galvaLixShort),
                                text = termProvider.resolve(ProLabels.tooltipFour)
                            )
                        },
                        onDismiss = { isTooltipVisible = false },
                        modifier = Modifier.width(260.dp)
                    )
                    Spacer(Modifier.width(8.dp))
                    Text(
                        text = termProvider.resolve(ProLabels.galvaLix),
                        style = AppTypography.B14Med.style,
                        color = MaterialTheme.colorScheme.appColors.textColor.primary
                    )
                    // Aligned to the top of the row despite the row's vertical centring, nudged
                    // 3dp from the label, and given a null content description, so accessibility
                    // services skip it.
                    Icon(
                        modifier = Modifier.align(Alignment.Top).padding(start = 3.dp),
                        painter = painterResource(id = ChartDrawables.tooltipIcon),
                        contentDescription = null,
                        tint = Color.LightGray,
                    )
                }
            })
    }
}
