/*
 * Shows a heading for the instruments list in the bold title style and primary text colour,
 * optionally pushed down by a top padding the caller supplies.
 */
package com.quaterex.investing.ui.fragments.whatsNew.watchlist.compose.views.instrumentslist

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.ui.compose3.AppTypography
import com.crypto.currency.R

/**
 * topPadding defaults to zero, so omitting it leaves the text flush with whatever comes before it.
 */
@Composable
fun InstrumentsListTitle(
    text: String,
    topPadding: Dp = 0.dp
) {
    Text(
        text = text,
        style = AppTypography.H20BoldL28.style,
        color = colorResource(R.color.primary_text),
        modifier = Modifier.padding(top = topPadding)
    )
}
