/*
 * Shows an error state as one scrolling column: a header built from data, localizer and metaData
 * sits on top, and below it an inflated XML error layout whose call-to-action button calls
 * retryFetch when clicked.
 */
package com.quaterex.investing.ui.fragments.searchExplorer.composables.watchlistideainfo

import android.view.LayoutInflater
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.crypto.currency.R
import com.quaterex.investing_base.controller.content_provider.MetaDataHelper
import com.quaterex.investing.textview.TextViewExtended
import ee.j_2
import m9.setOnView200msClickListener
import qc.h_2

@Composable
fun ErrorItem(
    data: j_2,
    localizer: h_2,
    metaData: MetaDataHelper,
    retryFetch: () -> Unit
) {
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // The header is its own lazy item so that it stays visible above the error view whenever
        // fetching fails.
        item {
            InfoHeader(
                data = data,
                localizer = localizer,
                metaData = metaData
            )
        }
        item {
            AndroidView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = Dimens.non_success_state_padding_top,
                    ),
                factory = { context ->
                    val view = LayoutInflater.from(context).inflate(
                        R.layout.pro_instrument_error_tab_unlocked_layout,
                        null,
                        false
                    )
                    val button = view.findViewById<TextViewExtended>(R.id.data_error_cta_button)
                    button.setOnView200msClickListener { retryFetch() }
                    view
                }
            )
        }
    }

}
