/*
 * Renders the selected-instruments preview panel: a header row with a close button and a count
 * label, then a lazy list of the selected instruments with a divider between rows. The composable
 * wraps its content in ProvideDimens, so every getDimens() call inside reads the same
 * SelectedInstrumentsPreviewDimensions from a static composition local. Full-screen mode removes
 * the top corner rounding, swaps the header background and drops the divider under the header.
 * Star clicks and preview toggling are handed back to the caller through the two callbacks.
 */
package com.quaterex.investing.ui.fragments.whatsNew.watchlist.compose.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import com.crypto.currency.R
import com.quaterex.investing.data.objects.InstrumentListState
import com.quaterex.investing.data.objects.WatchlistUpdateState

@Composable
fun SelectedInstrumentsPreview(watchlistBoardingViewModel: WatchlistBoardingViewModel, isFullScreen: Boolean, selectedCountState: Int, mainInstrumentsListState: InstrumentListState<List<InstrumentRowItem>>, watchlistState: WatchlistUpdateState, starClick: (Int, InstrumentRowItem) -> Unit, togglePreviewClick: () -> Unit ) {
    // The argument is read before the provider exists, so it comes from any provider above this
    // composable, or from the default instance.
    ProvideDimens(getDimens()) {
        // Only the top corners are rounded, and full screen sets their radius to zero.
        val cornerRadius = if (isFullScreen) 0.dp else getDimens().preview_corners_radius
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(
                    shape = RoundedCornerShape(
                        topStart = cornerRadius,
                        topEnd = cornerRadius,
                        bottomEnd = 0.dp,
                        bottomStart = 0.dp
                    ))
                .background(colorResource(R.color.primary_bg))
        ) {
            Box {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(getDimens().title_row_height)
                        .align(Alignment.CenterStart)
                        .background(
                            colorResource(
                                if (isFullScreen) R.color.tertiary_bg
                                else R.color.primary_bg
                            )
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    IconButton(
                        onClick = togglePreviewClick,
                        modifier = Modifier.size(getDimens().close_icon_size)
                    ) {
                        Icon(
                            painter = painterForClose(),
                            contentDescription = null
                        )
                    }
                    // The count is put in by plain text replacement of the %NUM% token in the
                    // localized string, so a count of 3 puts "3" where the token was.
                    Text(
                        text = watchlistBoardingViewModel.getStringProvider()
                            .get(R.string.wl_onboard_selected_symbols_counter)
                            .replace("%NUM%", selectedCountState.toString()),
                        color = colorResource(R.color.primary_text),
                        style = TypographyStyles.H17Bold.toTextStyle()
                    )
                }
            }
            // In full screen the header stands out by its tertiary background, so the divider is
            // only drawn in the other mode.
            if (!isFullScreen) {
                Divider(
                    thickness = 1.dp,
                    color = colorResource(R.color.primary_divider)
                )
            }

            // The selected subset is built inside remember with no keys. It is captured at first
            // composition and is not rebuilt if mainInstrumentsListState changes while this stays
            // composed. Null data gives an empty list. filterSelected still runs on every
            // recomposition.
            val alteredSelectionInstruments =
                watchlistBoardingViewModel.filterSelected(remember { mainInstrumentsListState.data?.filter { it.isSelected } ?: emptyList() })
            LazyColumn(contentPadding = PaddingValues(top = getDimens().instrument_lazy_column_padding)) {
                itemsIndexed(
                    items = alteredSelectionInstruments,
                    contentType = { _, _ -> null }) { index, instrument ->
                    InstrumentRow(
                        fullHighlight = true,
                        index, instrument, watchlistState, starClick,
                    )
                    Spacer(modifier = Modifier.fillMaxWidth().height(getDimens().instrument_lazy_column_padding))
                    // A divider goes only between rows. With 3 items lastIndex is 2, so dividers
                    // follow indexes 0 and 1, while the spacer above follows every row, the last
                    // included.
                    if (index < alteredSelectionInstruments.lastIndex) Divider(
                        thickness = 1.dp,
                        color = colorResource(R.color.quanternary_divider)
                    )
                }
            }
        }
    }
}


// dimens

private val LocalAppDimens = staticCompositionLocalOf { SelectedInstrumentsPreviewDimensions() }

@Composable
private fun ProvideDimens(
    dimensions: SelectedInstrumentsPreviewDimensions,
    content: @Composable () -> Unit
) {
    // remember has no keys, so the first dimensions instance is kept and later arguments are
    // ignored.
    val dimensionSet = remember { dimensions }
    // With a static local, a change to the provided value recomposes the whole content, not only
    // the readers.
    CompositionLocalProvider(LocalAppDimens provides dimensionSet, content = content)
}

/**
 * Returns the nearest provided dimensions, or a fresh default SelectedInstrumentsPreviewDimensions
 * when no ProvideDimens is above the caller.
 */
@Composable
internal fun getDimens() = LocalAppDimens.current
