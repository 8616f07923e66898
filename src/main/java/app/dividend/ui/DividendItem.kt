/*
 * Draws one dividend event as a fixed-size clickable card with a date line, a bold title centred
 * in the leftover space, and a bottom block with yield and pay rows. All sizes come from a static
 * composition local holding a ContentPadding instance, imported here as DividendCardDimens. A
 * click sends MarketAction.OnDividendCardSelected with the event to onClick, which does nothing by
 * default.
 */
package app.dividend.ui

import app.dividend.ui.ContentPadding as DividendCardDimens
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import app.category.model.CalendarEvent.DividendEvent
import app.theme.palette
import app.ui.market.MarketAction

/**
 * With no provider above the card, reads get the instance built by createDefaultDimens.
 */
private val dividendDimensLocal: ProvidableCompositionLocal<DividendCardDimens> =
    staticCompositionLocalOf { createDefaultDimens() }

// Card dimensions provided through the composition
private val dimens: DividendCardDimens
    /**
     * This getter is composable because current can only be read during composition.
     */
    @Composable get() = dividendDimensLocal.current

@Composable
fun DividendItem(
    dividendEvent: DividendEvent,
    onClick: (MarketAction) -> Unit = { }
) {
    // Padding comes after size, so it shrinks the visible card inside the fixed box: 134 by 130 dp
    // with 4 dp padding leaves 126 by 122.
    Box(
        modifier = Modifier
            .size(
                width = dimens.cardWidth,
                height = dimens.cardHeight
            )
            .padding(dimens.cardPadding)
    ) {
        // Background is applied before padding, so the colour fills the card. Clickable is applied
        // after padding, so only the inset area takes clicks.
        Column(
            modifier = Modifier
                .background(
                    color = MaterialTheme.colors.palette.backgroundColor.secondary,
                    shape = RoundedCornerShape(dimens.cornerShapePercentage)
                )
                .padding(dimens.padding)
                .clickable { onClick(MarketAction.OnDividendCardSelected(dividendEvent)) }
        ) {
            MediumLabel(dividendEvent.date)

            // weight(1f) gives this column all the height left over after the date and the
            // key-value block.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(bottom = dimens.contentBottomPadding),
                verticalArrangement = Arrangement.Center
            ) {
                BoldLabel(dividendEvent.eventContent)
            }

            // The fixed height keeps this space even when no rows are drawn, so cards line up.
            Column(
                modifier = Modifier.height(dimens.keyValueHeight),
                verticalArrangement = Arrangement.Bottom
            ) {
                // Both rows appear once either value is present, even if the other one is null or
                // empty.
                if (dividendEvent.hasDividendData()) {
                    CardKeyValueData(
                        key = dividendEvent.divYieldText,
                        value = dividendEvent.divYield
                    ).showKeyValueRow()
                    CardKeyValueData(
                        key = dividendEvent.payText,
                        value = dividendEvent.pay
                    ).showKeyValueRow()
                }
            }
        }
    }
}

private fun createDefaultDimens(): DividendCardDimens = DividendCardDimens()


private fun DividendEvent.hasDividendData(): Boolean {
    return (!divYield.isNullOrEmpty()
            || !pay.isNullOrEmpty())
}

@Composable
private fun CardKeyValueData.showKeyValueRow() = showKeyValueRow(this)
