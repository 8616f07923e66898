/*
 * Draws one instrument row for a list. The row holds a clickable column with the name, last price,
 * exchange status, update time and change, and a star control at its end. All values are read from
 * item.instrument, and the same item goes unchanged to each helper, so these composables keep no
 * state of their own. Tapping the column sends OpenInstrument with the instrument id through
 * onAction, and InstrumentItemStar gets the same callback for its watchlist toggle.
 */
package com.quaterex.investing.ui.fragments.searchExplorer.composables.watchlistideainfo

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow

import colors.toColor

import com.quaterex.investing.ui.fragments.searchExplorer.composables.LtrText

import formatters.toTimeText

import typography.TextStyleType

import watchlistactions.BrineTiaAction

import galroza.BrineTiaInstrument

@Composable
fun InstrumentItem(
    item: BrineTiaInstrument,
    onAction: (BrineTiaAction) -> Unit
) {
    // The two padding calls add up: content padding goes on both sides, and extra space is added
    // below the row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimens.content_padding)
            .padding(bottom = dimens.list_divider_padding_bottom),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives the column all the width the star leaves free. The star is a sibling
        // rather than a child, so tapping it never sets off the OpenInstrument click.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = dimens.star_start_padding)
                .clickable { onAction(BrineTiaAction.OpenInstrument(item.instrument.id)) }
        ) {
            NameAndPrice(item = item)
            ExchangeAndChange(item = item)
        }
        InstrumentItemStar(item = item, onAction = onAction)
    }
}

@Composable
private fun NameAndPrice(item: BrineTiaInstrument) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Only the name is weighted and limited to one ellipsized line, so a long name is cut
        // short while the unweighted price keeps its full width.
        Text(
            text = item.instrument.name,
            modifier = Modifier
                .weight(1f)
                .padding(end = dimens.content_padding),
            style = TextStyleType.H17Med.style,
            color = colorResource(com.crypto.currency.R.color.primary_text),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Text(
            text = item.instrument.lastPrice,
            style = TextStyleType.H17Med.style,
            color = colorResource(com.crypto.currency.R.color.primary_text),
        )
    }
}

@Composable
private fun ExchangeAndChange(item: BrineTiaInstrument) {
    Row(
        modifier = Modifier.padding(top = dimens.instrument_item_exchange_padding_top)
    ) {
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The clock icon follows isExchangeOpen. A null contentDescription keeps the icon out
            // of accessibility announcements.
            Image(
                modifier = Modifier
                    .padding(
                        top = dimens.instrument_item_ic_padding_top,
                        end = dimens.instrument_item_ic_padding_end
                    )
                    .size(dimens.instrument_item_ic_size),
                painter = painterResource(
                    if (item.instrument.isExchangeOpen) com.crypto.currency.R.drawable.icn_clock_open else com.crypto.currency.R.drawable.icn_clock_closed
                ),
                contentDescription = null
            )
            // Shows the formatted update time and the exchange name, separated by a bar with two
            // spaces on each side.
            Text(
                text = "${item.instrument.lastUpdateTime.toTimeText()}  |  ${item.instrument.exchangeName}",
                style = TextStyleType.B13Reg.style,
                color = colorResource(com.crypto.currency.R.color.gray_2)
            )
        }
        // Change and percent are joined by one space and drawn in changeColor, which toColor
        // converts.
        LtrText(
            "${item.instrument.change} ${item.instrument.changePercent}",
            TextStyleType.B13Med.style,
            item.instrument.changeColor.toColor()
        )
    }
}
