/*
 * Lays out three indicator cards side by side, each showing a title, a coloured value and an
 * optional info tooltip. Tooltip state is held by the caller: IndicatorCards marks a card active
 * when its tooltip type equals activeTooltipType, a tap on a card's icon sends that card's type to
 * onOpenTooltip, and dismissing goes through the shared onDismissTooltip. For the tooltip to open,
 * the caller must feed the reported type back in as activeTooltipType.
 */
package app.indicator

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.fairvalue8.FairValueIndicatorCardModel
import app.fairvalue8.FairValueTooltipType
import app.ui.compose3.AppTypography
import app.theme.resolveTheme

/**
 * Extends RowScope so the card can take a weight of the parent row; the caller chooses the value
 * style, which lets one card stand out.
 */
@Composable
private fun RowScope.IndicatorCard(
    model: FairValueIndicatorCardModel,
    valueTextStyle: TextStyle,
    showTooltip: Boolean,
    isTooltipActive: Boolean,
    onOpenTooltip: (FairValueTooltipType) -> Unit,
    onDismissTooltip: () -> Unit,
) {
    // A weight of 1f on every card splits the row's width left over after the spacers into equal
    // shares, whatever the length of each text.
    Surface(
        modifier = Modifier.weight(1f),
        shape = RoundedCornerShape(4.dp),
        color = resolveTheme(MaterialTheme.colors).backgroundColor.card,
        elevation = 0.dp,
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 8.dp),
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = model.title,
                    color = colorResource(model.titleColorId),
                    style = AppTypography.B14Reg.textStyle,
                )
                // This weighted spacer takes the free width of the title row, pushing the info
                // icon to the far edge.
                Spacer(modifier = Modifier.weight(1f))
                // When showTooltip is false the icon is not composed at all, so isTooltipActive
                // has no effect.
                if (showTooltip) {
                    // The icon click sends only this card's tooltip type upward; the dialog opens
                    // only once the caller's active type comes back equal to it.
                    InfoDialog(
                        showDialog = isTooltipActive,
                        onIconClick = { onOpenTooltip(model.tooltip.type) },
                        onDismiss = onDismissTooltip,
                        title = model.tooltip.title,
                        body = model.tooltip.body,
                    )
                }
            }
            Spacer(modifier = Modifier.height(5.dp))
            Text(
                text = model.value,
                color = colorResource(model.valueColorId),
                style = valueTextStyle,
            )
        }
    }
}

/**
 * All three cards share one showTooltip flag and one pair of callbacks; only the active tooltip
 * type tells them apart.
 */
@Composable
fun IndicatorCards(
    average: FairValueIndicatorCardModel,
    upside: FairValueIndicatorCardModel,
    uncertainty: FairValueIndicatorCardModel,
    showTooltip: Boolean,
    activeTooltipType: FairValueTooltipType,
    onOpenTooltip: (FairValueTooltipType) -> Unit,
    onDismissTooltip: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // The average card alone uses the medium weight of the 15 style; the other two use the
        // regular weight.
        IndicatorCard(
            model = average,
            valueTextStyle = AppTypography.B15Med.textStyle,
            showTooltip = showTooltip,
            isTooltipActive = activeTooltipType == average.tooltip.type,
            onOpenTooltip = onOpenTooltip,
            onDismissTooltip = onDismissTooltip,
        )
        // Fixed 8dp gaps are taken from the width before the weighted cards share the rest.
        Spacer(modifier = Modifier.width(8.dp))
        IndicatorCard(
            model = upside,
            valueTextStyle = AppTypography.B15Reg.textStyle,
            showTooltip = showTooltip,
            isTooltipActive = activeTooltipType == upside.tooltip.type,
            onOpenTooltip = onOpenTooltip,
            onDismissTooltip = onDismissTooltip,
        )
        Spacer(modifier = Modifier.width(8.dp))
        IndicatorCard(
            model = uncertainty,
            valueTextStyle = AppTypography.B15Reg.textStyle,
            showTooltip = showTooltip,
            isTooltipActive = activeTooltipType == uncertainty.tooltip.type,
            onOpenTooltip = onOpenTooltip,
            onDismissTooltip = onDismissTooltip,
        )
    }
}
