/*
 * Places the header and a stock loading placeholder as two items of one full-size lazy list, so
 * both scroll together while content loads.
 */
package com.quaterex.investing.ui.fragments.searchExplorer.composables.watchlistideainfo

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.quaterex.investing_base.controller.content_provider.MetaDataHelper

import ee.j_2

import qc.h_2

@Composable
fun InfoLoadingState(data: j_2,
                     localizer: h_2,
                     metaData: MetaDataHelper,) {
    LazyColumn(modifier = Modifier
        .fillMaxSize()) {
        item {
            InfoHeader(data = data, localizer = localizer, metaData = metaData)
        }
        item {
            // `animateItem` animates this item's placement changes within the `LazyColumn`.
            StocksLoadingComponent(modifier = Modifier.animateItem())
        }
    }
}
