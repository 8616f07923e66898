/*
 * Renders a clickable card for one IPO calendar event: the date, a title centered in the flexible
 * middle space, optional price and value rows, and a flag icon at the bottom right. Sizes and
 * paddings come from the ContentPadding held by a static composition local, read through
 * currentPadding. Tapping the card passes MarketAction.OnIpoCardSelected with the event to
 * onEvent, which does nothing by default.
 */
package app.dividend.ui

import app.dividend.ui.MediumLabel as IpoEventDate
import app.dividend.ui.BoldLabel as IpoEventTitle
import app.dividend.ui.showBadge as FlagIcon
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.category.model.CalendarEvent
import app.ui.market.MarketAction
import app.theme.appPalette as themePalette

/**
 * Falls back to a new ContentPadding when no provider higher in the composition supplies one.
 */
private val paddingState = staticCompositionLocalOf {
    ContentPadding()
}

@Composable
fun EventCard(
    ipoEvent: CalendarEvent.IpoEvent,
    onEvent: (MarketAction) -> Unit = {},
) {
    Box(
        Modifier
            .size(width = currentPadding().cardWidth, height = currentPadding().cardHeight)
            .padding(currentPadding().cardPadding)
    ) {
        Column(
            Modifier
                .background(
                    themePalette(MaterialTheme.colors).backgroundColor.secondary,
                    RoundedCornerShape(currentPadding().cornerShapePercentage)
                )
                .padding(currentPadding().padding)
                .clickable {
                    onEvent(
                        MarketAction.OnIpoCardSelected(ipoEvent)
                    )
                }
        ) {
            IpoEventDate(ipoEvent.date)
            Column(
                Modifier
                    .weight(1f)
                    .padding(bottom = currentPadding().contentBottomPadding),
                verticalArrangement = Arrangement.Center
            ) {
                IpoEventTitle(ipoEvent.eventContent)
            }
            Row {
                Column(Modifier.weight(1f)) {
                    // The fixed height keeps the card layout the same whether or not the key-value
                    // rows appear.
                    Column(
                        Modifier.height(currentPadding().keyValueHeight),
                        verticalArrangement = Arrangement.Bottom
                    ) {
                        // Both rows are shown when either field is non-empty. For example, price
                        // "10" with a null value still draws the value row, passing it a null
                        // value.
                        if (ipoEvent.hasKeyValues()) {
                            showKeyValueRow(CardKeyValueData(ipoEvent.priceText, ipoEvent.price))
                            showKeyValueRow(CardKeyValueData(ipoEvent.valueText, ipoEvent.value))
                        }
                    }
                }
                // Aligned to the row's bottom so the flag lines up with the last key-value row.
                Box(
                    Modifier
                        .align(Alignment.Bottom)
                        .padding(3.dp)
                ) {
                    FlagIcon(ipoEvent.flagIconResource)
                }
            }
        }
    }
}

@Composable
private fun currentPadding(): ContentPadding = paddingState.current

// True when at least one of the two key-value rows has a value to show.
private fun CalendarEvent.IpoEvent.hasKeyValues(): Boolean =
    !price.isNullOrEmpty() || !value.isNullOrEmpty()
