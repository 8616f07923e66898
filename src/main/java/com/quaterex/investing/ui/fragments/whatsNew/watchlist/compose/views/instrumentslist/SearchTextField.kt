/*
 * Draws a full-width row of the caller's height on the secondary background that holds
 * DummySearchTextField. A click in that field calls externalNavigation with
 * WatchlistBoardingExternalScreen.SearchScreen, so the caller decides how to navigate.
 */
package com.quaterex.investing.ui.fragments.whatsNew.watchlist.compose.views.instrumentslist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp

import com.quaterex.investing.ui.fragments.whatsNew.watchlist.compose.WatchlistBoardingExternalScreen
import com.quaterex.investing.ui.fragments.whatsNew.watchlist.compose.views.DummySearchTextField

import com.quaterex.investing_base.controller.content_provider.MetaDataHelper
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun SearchTextField(
    meta: MetaDataHelper,
    height: Dp,
    externalNavigation: (WatchlistBoardingExternalScreen) -> Unit,
) {
    // The fixed height comes from the caller, and the child is placed at the start and aligned to
    // the top.
    Row(
        modifier = Modifier
            .height(height)
            .fillMaxWidth()
            .background(colorResource(id = com.crypto.currency.R.color.secondary_2_bg)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top) {

        // The click lambda only forwards to externalNavigation and does no navigation itself.
        DummySearchTextField(
            meta = meta,
            searchClickEvent = { externalNavigation(WatchlistBoardingExternalScreen.SearchScreen) }
        )
    }
}
