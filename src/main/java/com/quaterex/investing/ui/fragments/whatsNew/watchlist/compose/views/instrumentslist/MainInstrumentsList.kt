/*
 * Draws a lazily composed vertical list with one InstrumentRow per element of list, and every row
 * gets the same watchlistState and starClick callback. The element at index 0 is wrapped in a Box
 * along with WatchlistBoardingTooltip, so the tooltip is layered over the first row. Tooltip
 * visibility, size, margin and interaction callback are passed through unchanged. A 1dp divider
 * separates neighbouring rows.
 */
package com.quaterex.investing.ui.fragments.whatsNew.watchlist.compose.views.instrumentslist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import androidx.compose.ui.graphics.Color

import com.quaterex.investing.data.objects.WatchlistUpdateState
import com.quaterex.investing.ui.fragments.whatsNew.watchlist.compose.views.InstrumentRow
import com.quaterex.investing.ui.fragments.whatsNew.watchlist.compose.views.WatchlistBoardingTooltip

import fe.a_2

import com.quaterex.investing_base.controller.content_provider.MetaDataHelper
import androidx.compose.ui.Modifier

@Composable
fun MainInstrumentsList(
  watchlistState: WatchlistUpdateState,
  tooltipVisibleState: Boolean,
  meta: MetaDataHelper,
  modifier: Modifier,
  list: List<a_2>,
  tooltipWidth: Dp,
  tooltipHeight: Dp,
  tooltipMargin: Dp,
  starClick: (Int, a_2) -> Unit,
  tooltipInteractionEvent: () -> Unit
) {
    LazyColumn(
        modifier = modifier,

        ) {
        itemsIndexed(
            list
        ) { index, item ->

            val instrument = item
            // If list is empty no item is composed, so the tooltip is never shown.
            if (index == 0) {
                // The first row also hosts the onboarding tooltip
                Box(
                    modifier = Modifier
                        .background(Color.Companion.e())

                ) {
                    // Each row, first or not, gets false as its first positional argument.
                    InstrumentRow(
                        false,
                        index = index,
                        instrument = instrument,
                        state = watchlistState,
                        starClick = starClick
                    )
                    // Box stacks its children in order, so the tooltip placed after the row is
                    // drawn on top of it.
                    WatchlistBoardingTooltip(
                        meta = meta,
                        tooltipVisibleState = tooltipVisibleState,
                        tooltipWidth = tooltipWidth,
                        tooltipHeight = tooltipHeight,
                        tooltipMargin = tooltipMargin,
                        tooltipInteractionEvent = tooltipInteractionEvent
                    )

                }
            } else {
                InstrumentRow(
                    false,
                    index = index,
                    instrument = instrument,
                    state = watchlistState,
                    starClick = starClick
                )
            }

            // lastIndex is size minus one, so with three items dividers follow indices 0 and 1
            // only, and a single item gets none.
            if (index < list.lastIndex) {
                Divider(
                    color = colorResource(id = com.crypto.currency.R.color.quaternary_2_bg),
                    thickness = 1.dp
                )
            }
        }
    }

}
