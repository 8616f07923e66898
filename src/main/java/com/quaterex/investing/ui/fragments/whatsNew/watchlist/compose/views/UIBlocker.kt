/*
 * Composes a transparent full-screen layer only when the given state is Loading, and nothing
 * otherwise. The empty clickable lambda is what consumes taps, while the transparent background
 * leaves the content visible.
 */
package com.quaterex.investing.ui.fragments.whatsNew.watchlist.compose.views

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.quaterex.investing.data.objects.WatchlistUpdateState

// Covers the screen and swallows clicks while the watchlist is being updated
@Composable
fun UIBlocker(
    watchlistState: WatchlistUpdateState,
){
    // Re-evaluated on every recomposition with a new state, so the layer disappears once the state
    // is anything other than Loading.
    if (watchlistState is WatchlistUpdateState.Loading)
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = Color.Transparent)
                .clickable { },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ){
        }
}
