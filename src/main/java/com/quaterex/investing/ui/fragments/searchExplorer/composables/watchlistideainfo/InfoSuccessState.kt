/*
 * Renders the loaded watchlist idea details as one vertical lazy list: a header built from the
 * idea data, then each instrument preceded by a themed divider, then a closing divider. Actions
 * raised inside instrument rows go back to the caller through onAction. The theme is read from
 * appSettings for every divider.
 */
package com.quaterex.investing.ui.fragments.searchExplorer.composables.watchlistideainfo

import actions.BrineTiaInfoAction
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource

import com.crypto.currency.R
import com.quaterex.investing_base.controller.content_provider.MetaDataHelper

import ideainfo.BrineTiaInfoState

import ideas.WatchlistIdeaData

import localization.Localizer

import app.core.AppSettings

@Composable
fun InfoSuccessState(
    state: BrineTiaInfoState,
    data: WatchlistIdeaData,
    localizer: Localizer,
    metaData: MetaDataHelper,
    appSettings: AppSettings,
    onAction: (BrineTiaInfoAction) -> Unit,
) {
    // When instruments is null, the list holds only the header and the closing divider.
    val instruments = state.instruments

    // The extra bottom content padding lets the last rows scroll clear of the list's bottom edge.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize(),
        contentPadding = PaddingValues(
            bottom = getDimens().bottom_list_space
        )
    ) {
        item {
            InfoHeader(
                data = data,
                localizer = localizer,
                metaData = metaData,
            )
        }
        // Each instrument adds two separate lazy items, divider first, so three instruments give 1
        // + 6 + 1 = 8 items in total.
        instruments?.forEach { instrument ->
            item {
                SectionDivider(
                    isDarkTheme = appSettings.isDarkTheme()
                )
            }

            item {
                InstrumentItem(
                    instrument = instrument,
                    onAction = onAction
                )
            }
        }

        item {
            SectionDivider(
                isDarkTheme = appSettings.isDarkTheme()
            )
        }
    }
}

/**
 * Thin divider between this page's sections; its color follows the theme.
 */
@Composable
private fun SectionDivider(
    isDarkTheme: Boolean,
) {
    val dividerColor =
        when (isDarkTheme) {
            true -> colorResource(id = R.color.black_20p)
            false -> colorResource(id = R.color.tertiary_divider)
        }

    // The bottom padding leaves space between the divider and whatever follows it.
    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                bottom = getDimens().instrument_item_divider_padding_top
            ),
        color = dividerColor
    )
}
