/*
 * Renders a strategy's four headline figures as a two-by-two grid of equal-width cards. Labels
 * come through the term resolver and values straight from the details model. The public composable
 * builds two rows. The private card composable extends RowScope, so it can only be called inside a
 * Row, where it claims half the width.
 */
package app.terms.screen2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import app.content.TermResolver
import app.feature.strategies.CyriVikStrings.ConfigLabels
import app.strategy.ProStrategyDetailsModel
import app.ui.compose3.AppTypography
import app.theme.palette

/**
 * valueColor defaults to the theme's primary text color; among the cards built here, only the
 * volatility card overrides it.
 */
@Composable
private fun RowScope.KeyMetricCard(
    key: String,
    value: String, valueColor: Color = MaterialTheme.colors.palette.textColor.primary
) {
    // Fixed 72dp height with weight 0.5f, so two cards in one row get equal shares of the width
    // left after the 4dp spacing.
    Column(
        modifier = Modifier
            .height(72.dp)
            .weight(0.5f)
            .clip(RoundedCornerShape(4.dp))
            .background(MaterialTheme.colors.palette.backgroundColor.card)
            .padding(horizontal = 10.dp, vertical = 8.dp)
    ) {
        // Weight 1f gives the key all height the value does not use, which keeps the value pinned
        // to the card's bottom even when the key wraps to two lines.
        Text(
            text = key,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colors.palette.textColor.secondary,
            maxLines = 2,
            style = AppTypography.C12Reg.textStyle()
        )

        // One line with an ellipsis, so a long value is cut off instead of wrapping inside the
        // fixed-height card.
        Text(
            text = value,
            color = valueColor,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = AppTypography.H16Bold.textStyle()
        )
    }
}

@Composable
fun ModelMetrics(termProvider: TermResolver, model: ProStrategyDetailsModel) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            KeyMetricCard(key = termProvider.resolve(ConfigLabels.backtestStartDate), value = model.backTestStartDate)
            KeyMetricCard(
                key = termProvider.resolve(ConfigLabels.rebalancingFrequency),
                value = model.rebalancedInterval
            )
        }
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            KeyMetricCard(key = termProvider.resolve(ConfigLabels.sizeFocus), value = model.sizeFocus)
            // volatilityColor is passed to colorResource, so it must be a color resource id rather
            // than a color value.
            KeyMetricCard(
                key = termProvider.resolve(ConfigLabels.volatility),
                value = model.volatilityValue,
                valueColor = colorResource(model.volatilityColor)
            )
        }
    }
}
