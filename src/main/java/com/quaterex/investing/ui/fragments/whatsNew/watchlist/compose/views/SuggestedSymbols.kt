/*
 * Renders a fixed-height header row with a suggested-symbols title at the start edge. Once at
 * least one symbol is selected, it also shows a button at the end edge that displays the selection
 * count and calls togglePreview when tapped. Both labels are fetched through meta.getTerm by
 * string resource id, and the same horizontal padding is applied on both sides.
 */
package com.quaterex.investing.ui.fragments.whatsNew.watchlist.compose.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import com.crypto.currency.R
import com.quaterex.investing_base.controller.content_provider.MetaDataHelper
import app.ui.compose3.AppTypography.B16Med

@Composable
fun SuggestedSymbols(
    meta: MetaDataHelper,
    selectedCountState: Int,
    startEndPadding: Dp,
    height: Dp,
    togglePreview: () -> Unit,
){
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .padding(
                start = startEndPadding,
                end = startEndPadding
            )
    ){
        Text(
            modifier = Modifier.align(Alignment.CenterStart),
            text = meta.getTerm(R.string.wl_onboard_suggested_symbols),
            style = B16Med.style,
            color = colorResource(id = R.color.primary_text)
        )
        // A zero or negative count hides the button entirely, so the preview cannot be toggled
        // while nothing is selected.
        if (selectedCountState > 0){
            TextButton(
                modifier = Modifier.align(Alignment.CenterEnd),
                onClick = togglePreview
            ) {
                // The term is expected to hold a %NUM% placeholder that is replaced by the count;
                // with 3 selected, every %NUM% becomes 3.
                Text(
                    text = meta.getTerm(R.string.wl_onboard_selected_counter).replace("%NUM%",selectedCountState.toString()),
                    style = B16Med.style,
                    color = colorResource(id = R.color.blue_bright)
                )
            }
        }
    }
}
