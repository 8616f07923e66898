/*
 * Draws a full-screen overlay that dims whatever is beneath it with a semi-transparent tint and
 * centres an orange circular progress indicator on it.
 */
package com.quaterex.investing.ui.fragments.whatsNew.watchlist.compose.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.crypto.currency.R

/**
 * Applied to the tint through copy, so 0.6 makes the overlay 60% opaque and lets 40% of the
 * content underneath show through.
 */
private const val LoaderAlpha = 0.6f

@Composable
fun Loader(){
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = colorResource(R.color.black_and_white).copy(alpha = LoaderAlpha)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ){
        CircularProgressIndicator(
            color = colorResource(R.color.orange)
        )
    }
}
