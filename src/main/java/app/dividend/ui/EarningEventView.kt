/*
 * Draws one fixed-size earnings-calendar card in Compose, with the date and an actions area on
 * top, the event text in the middle and up to two key-value rows at the bottom. All sizes come
 * from a spacing object read through a composition local. A tap on the card goes through
 * notifyEventClicked, which wraps the event in a MarketAction and passes it to onClick.
 */
package app.dividend.ui

import app.dividend.ui.DatePadding as EarningEventSpacing
import app.dividend.ui.showKeyValueRow as KeyValueRow
import app.dividend.ui.showTrendingEvent as EarningEventActions
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import app.category.model.CalendarEvent.EarningsEvent
import app.theme.appColors
import app.ui.market.MarketAction

/**
 * With no provider above the card, every read gets this default spacing instance. Because the
 * local is static, providing a new value recomposes the whole subtree below the provider.
 */
private val localSpacing = staticCompositionLocalOf { EarningEventSpacing() }

/**
 * The getter reads a composition local, so spacing can only be used from composable code.
 */
private val spacing: EarningEventSpacing
    @Composable
    get() = localSpacing.current

@Composable
fun EarningEventContent(
    earningEvent: EarningsEvent,
    onClick: (MarketAction) -> Unit = { },
) {
    Box(
        modifier = Modifier
            .size(width = spacing.cardWidth, height = spacing.cardHeight)
            .padding(spacing.cardPadding)
    ) {
        // Modifier order matters here: the background is drawn before the padding, so it fills the
        // whole inner box. The clickable comes after the padding, so the touch area is the
        // padded-in region.
        Column(
            Modifier
                .background(
                    color = MaterialTheme.colorScheme.appColors().backgroundColor.secondary,
                    shape = RoundedCornerShape(spacing.cornerShapePercentage),
                )
                .padding(spacing.padding)
                .clickable(
                    onClick = remember(earningEvent, onClick) {
                        {
                            // The remembered lambda keeps the same instance across recompositions
                            // until the event or onClick changes.
                            notifyEventClicked(onClick, earningEvent)
                        }
                    }
                )
        ) {
            // The date column takes all width left over after EarningEventActions has been
            // measured at its natural size.
            Row {
                Column(
                    Modifier
                        .weight(1f)
                        .padding(end = spacing.dateEndPadding)
                ) {
                    MediumLabel(earningEvent.date)
                }
                EarningEventActions(earningEvent, onClick)
            }
            // weight(1f) gives the event text all height left between the header row and the fixed
            // key-value block.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(bottom = spacing.contentBottomPadding),
                verticalArrangement = Arrangement.Center,
            ) {
                RegularLabel(earningEvent.eventContent)
            }
            // The fixed height keeps the bottom block the same size whether or not rows are shown.
            // SpaceBetween pushes the two rows to its top and bottom edges.
            Column(
                modifier = Modifier
                    .height(spacing.keyValueHeight),
                verticalArrangement = Arrangement.SpaceBetween,
            ) {
                if (hasValues(earningEvent)) {
                    KeyValueRow(
                        earningEvent.run {
                            CardKeyValueData(
                                key = epsText,
                                value = eps,
                                colorResource = epsColor,
                            )
                        }
                    )
                    Box {
                        KeyValueRow(
                            earningEvent.run {
                                CardKeyValueData(
                                    key = revText,
                                    value = rev,
                                    colorResource = revColor,
                                )
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                        )
                    }
                }
            }
        }
    }

}

// "- / -" is the placeholder for a missing figure.
private fun hasValues(earningEvent: EarningsEvent): Boolean {
    // Only exact matches count as missing. For example, eps "- / -" with rev "1.2B / 1.1B" gives
    // true, so both rows show.
    return earningEvent.eps != "- / -" || earningEvent.rev != "- / -"
}

/**
 * With the default empty onClick, the action is built and then dropped.
 */
private fun notifyEventClicked(
    onClick: (MarketAction) -> Unit,
    earningEvent: EarningsEvent
) {
    val action = MarketAction.OnEarningsCardSelected(
        earningEvent
    )
    onClick(action)
}
