/*
 * Draws one strategy card from a ProStrategyCardModel and turns taps into TooltipAction events for
 * the caller. StrategyItemCard stacks the title, the description with the change, the total return
 * and the chart in a column. ChartContent picks the chart composable from the model's subtype. A
 * tap anywhere on the card sends OpenDetails with the item's id. A card whose isPro is false also
 * gets an unlock button, which sends OpenLp with the same id. Nothing is remembered here: each
 * value shown is read from the model on every recomposition.
 */
package app.terminal2

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.quaterex.investing.R
import app.content.TermResolver
import app.format.truncateWithEllipsis
import app.strategy.ChartModel
import app.strategy.ChartModel.BarChartModel
import app.strategy.ChartModel.LineChartModel
import app.strategy.ProStrategyCardModel
import app.ui.compose3.AppTypography
import app.theme.appColors
import app.tooltips.TooltipAction
import app.feature.strategies.CyriVikStrings
import org.koin.compose.koinInject
import paywall2.ButtonSize
import ui.button.ButtonRenderer
import app.ui.modifiers.testTag

/**
 * Public entry for one card. termProvider is only used for the unlock button's label, and onAction
 * receives both the details action and the offer action.
 */
@Composable
fun StrategyItemCard(
    item: ProStrategyCardModel,
    termProvider: TermResolver,
    onAction: (TooltipAction) -> Unit
) {
    // clickable comes before padding, so the 16dp padding border also reacts to taps and the
    // ripple covers the whole card.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .clickable { emitPrimaryAction(onAction, item) }
            .padding(16.dp)
            .testTag("cyriVikCardContent"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.fillMaxWidth()
        ) {
            // The title is kept to one line and ends with an ellipsis when it is too long. The
            // icon follows it after a 4dp gap.
            Text(
                text = item.title,
                style = AppTypography.H17Med.style,
                color = MaterialTheme.colorScheme.appColors.baseColors.heading,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            Spacer(Modifier.width(4.dp))

            Image(
                imageVector = ImageVector.vectorResource(R.drawable.ic_strategy_title),
                contentDescription = null,
                modifier = Modifier.size(width = 13.dp, height = 16.dp)
            )
        }

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
        ) {
            // The description is shortened by truncateWithEllipsis with a limit of 34 before
            // layout, leaving room for the change value beside it. maxLines still stops any
            // wrapping.
            Text(
                text = item.description.truncateWithEllipsis(34),
                style = AppTypography.C12Reg.style,
                color = MaterialTheme.colorScheme.appColors.textColor.primary,
                maxLines = 1
            )

            Spacer(Modifier.width(6.dp))

            // The text is forced left-to-right, so a signed value such as -2.4% keeps its sign in
            // front in right-to-left locales. Its color comes from the model's resource id, not
            // from the theme.
            Text(
                text = item.change,
                style = AppTypography.B13Med.style.copy(textDirection = TextDirection.Ltr),
                color = colorResource(item.changeColorRes),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        Spacer(Modifier.height(4.dp))

        Text(
            text = item.totalReturn,
            style = AppTypography.C12Reg.style,
            color = MaterialTheme.colorScheme.appColors.textColor.secondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        Spacer(Modifier.height(8.dp))

        // The chart always sits 8dp below the return line and keeps a fixed height, whatever its
        // type.
        ChartContent(item.chartModel)

        // Only non-Pro cards get the unlock button. Pro cards end at the chart.
        if (!item.isPro) {
            Spacer(Modifier.height(8.dp))

            actionButton(termProvider) {
                emitSecondaryAction(onAction, item)
            }
        }
    }
}

/** The locked card's button, under its chart: it opens the Pro offer for the strategy. */
@Composable
private fun actionButton(termProvider: TermResolver, onClick: () -> Unit) {
    // The renderer is looked up from Koin during composition, so a ButtonRenderer must be
    // registered there or this call fails.
    koinInject<ButtonRenderer>().renderButton(
        modifier = Modifier.fillMaxWidth(),
        buttonType = ButtonSize.SMALL,
        text = termProvider[CyriVikStrings.ChartLabels.unlockNowCta],
        onClick = onClick,
    )
}

/**
 * Both emit helpers only wrap the item's id in an action. The card never navigates by itself.
 */
private fun emitPrimaryAction(onAction: (TooltipAction) -> Unit, item: ProStrategyCardModel) {
    onAction(TooltipAction.OpenDetails(item.id))
}

/**
 * Sends the offer action for this strategy rather than the details action.
 */
private fun emitSecondaryAction(onAction: (TooltipAction) -> Unit, item: ProStrategyCardModel) {
    onAction(TooltipAction.OpenLp(item.id))
}

@Composable
private fun ChartContent(
    item: ChartModel
) {
    // A fixed 125dp box gives both chart kinds the same footprint, so cards in a list line up
    // whatever their chart type.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(125.dp)
    ) {
        // Line models go straight to ProStrategyChartCard. Bar models pass only their data to
        // PortfolioChart, which gets 8dp of top padding inside the box.
        when (item) {
            is LineChartModel -> {
                ProStrategyChartCard(
                    modifier = Modifier.fillMaxSize(),
                    model = item
                )
            }

            is BarChartModel -> {
                val model = item
                PortfolioChart(
                    chartData = model.data,
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxSize()
                )
            }
        }
    }
}
