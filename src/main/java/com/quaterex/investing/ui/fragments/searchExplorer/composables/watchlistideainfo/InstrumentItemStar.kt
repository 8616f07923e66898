/*
 * Draws the watchlist star as a star_size image centred in a larger checked_size box. Its icon is
 * picked from item.isInWatchlist.
 */
package com.quaterex.investing.ui.fragments.searchExplorer.composables.watchlistideainfo

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import watchlistactions.BrineTiaAction

import galroza.BrineTiaInstrument

@Composable
fun InstrumentItemStar(
    item: BrineTiaInstrument,
    onAction: (BrineTiaAction) -> Unit
) {
    Box(
        modifier = Modifier.size(dimens.checked_size),
        contentAlignment = Alignment.Center
    ) {
        // Only the image is clickable, not the rest of the box. The click sends the current
        // isInWatchlist value from before any change, so the handler gets the state the user saw
        // when tapping.
        Image(
            modifier = Modifier
                .size(dimens.star_size)
                .clickable { onAction(BrineTiaAction.ToggleWatchlist(item.instrument, item.isInWatchlist)) },
            painter = painterResource(
                id = when (item.isInWatchlist) {
                    false -> com.crypto.currency.R.drawable.ic_star_add
                    true -> com.crypto.currency.R.drawable.ic_star_full
                }
            ),
            contentDescription = null
        )
    }
}
