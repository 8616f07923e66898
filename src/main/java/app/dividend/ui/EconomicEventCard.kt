/*
 * Renders one economic calendar event as a fixed-size, clickable card. It stacks three sections: a
 * date and time row, the optional icon and event content centred in the leftover height, and a
 * bottom row with actual and forecast values beside a flag badge. All sizes come from dimens(),
 * which reads the cardDimens composition local, so a provider higher up can swap them. A tap
 * passes an OnEconomicCardSelected action carrying the whole event to onCardClick.
 */
package app.dividend.ui

import app.ui.market.MarketAction as MarketActions
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.category.model.CalendarEvent.EconomicEvent
import app.ui.modifiers.testTag
import app.theme.appColors

/**
 * Static local: with no provider in scope, readers get a default TimeRowPadding().
 */
private val cardDimens =
    staticCompositionLocalOf<TimeRowPadding> { TimeRowPadding() }

@Composable
private fun dimens(): TimeRowPadding {
    return cardDimens.current
}

@Composable
fun EventCard(economicEvent: EconomicEvent, onCardClick: (MarketActions) -> Unit = {}) {
    Box(
        modifier = Modifier
            .size(width = dimens().cardWidth, height = dimens().cardHeight)
            .padding(dimens().cardPadding)
            .testTag("economicEventCard")
    ) {
        Column(modifier = Modifier
            .background(
                color = MaterialTheme.colors.appColors.backgroundColor.color,
                shape = RoundedCornerShape(dimens().cornerShapePercentage)
            )
            .padding(dimens().padding)
            .clickable { onCardClick(MarketActions.OnEconomicCardSelected(economicEvent)) }) {

            //Top Card
            Row(modifier = Modifier.fillMaxWidth()) {
                // Weight 1f gives the date all the row width left after the time column, which
                // stays between timeMinWidth and timeMaxWidth.
                Column(modifier = Modifier.weight(1f)) {
                    MediumLabel(text = economicEvent.date)
                }
                Column(
                    modifier = Modifier.widthIn(
                        min = dimens().timeMinWidth,
                        max = dimens().timeMaxWidth
                    )
                ) {
                    RegularLabel(text = economicEvent.time)
                }
            }
            // Weight 1f makes this section fill the height between the top row and the bottom row,
            // so icon and content are centred there.
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Center) {
                // With no icon resource, both the icon and its spacer are skipped and the content
                // text sits alone.
                economicEvent.eventIconResource?.let {
                    IconLabel(it)
                    Spacer(modifier = Modifier.height(dimens().iconBottomPadding))
                }
                BoldLabel(text = economicEvent.eventContent)
            }
            Row(modifier = Modifier.padding(top = dimens().keyValuePadding)) {
                Column(modifier = Modifier.weight(1f)) {
                    // The fixed height keeps the bottom row the same size whether or not values
                    // appear; bottom arrangement pins the rows to its lower edge.
                    Column(
                        modifier = Modifier.height(dimens().keyValueHeight),
                        verticalArrangement = Arrangement.Bottom
                    ) {
                        // Both rows show when either value is present, so act "1.2" with an empty
                        // fcst still draws a forecast row; with both null or empty the box stays
                        // blank.
                        if (economicEvent.hasActOrFcst()) {
                            showKeyValueRow(
                                CardKeyValueData(
                                    key = economicEvent.actText,
                                    value = economicEvent.act,
                                    colorResource = economicEvent.actColor
                                )
                            )
                            showKeyValueRow(
                                CardKeyValueData(
                                    key = economicEvent.fcstText,
                                    value = economicEvent.fcst,
                                    colorResource = economicEvent.fcstColor
                                )
                            )
                        }
                    }
                }
                // Bottom alignment lines the badge up with the last key-value row.
                Box(
                    modifier = Modifier
                        .align(Alignment.Bottom)
                        .padding(3.dp)
                ) {
                    showBadge(economicEvent.flagIconResource)
                }
            }
        }
    }
}

// True when at least one of the act / fcst values is present
private fun EconomicEvent.hasActOrFcst(): Boolean =
    !act.isNullOrEmpty() || !fcst.isNullOrEmpty()
