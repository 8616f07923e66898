/*
 * Shows the given text as a single Text in the tertiary text colour, below a fixed top padding;
 * nothing here expands or collapses it.
 */
package com.quaterex.investing.ui.fragments.searchExplorer.composables.watchlistideainfo

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.crypto.currency.R
import app.ui.compose3.AppTypography

@Composable
fun ExpandableDescription(
    text: String
) {
    // The explicit lineHeight overrides the line height from the C12Reg style.
    Text(
        modifier = Modifier
            .padding(top = Dimens.description_padding_top),
        text = text,
        color = colorResource(R.color.tertiary_text),
        lineHeight = Dimens.description_line_height,
        style = AppTypography.C12Reg.style

    )
}
