/*
 * Renders the two stacked actions shown below the instrument list. The first is a Next button that
 * moves within the watchlist flow to the naming screen, and it is enabled only once some
 * instrument in the shared list state is selected. The second is a Skip text button that hands
 * control to the external navigation callback with FinishSkip. Both labels come from the metadata
 * term lookup, and the caller supplies the heights and side padding.
 */
package com.quaterex.investing.ui.fragments.whatsNew.watchlist.compose.views.instrumentslist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp

import app.ui.compose3.AppTypography
import com.crypto.currency.R
import com.quaterex.investing.data.objects.InstrumentListState
import com.quaterex.investing_base.controller.content_provider.MetaDataHelper
import com.quaterex.investing.ui.fragments.whatsNew.watchlist.compose.WatchlistBoardingExternalScreen
import com.quaterex.investing.ui.fragments.whatsNew.watchlist.compose.WatchlistBoardingNavigationScreen

/**
 * The caller's modifier applies only to the outer column. Each button builds its own modifier, so
 * both fill the column width with startEndPadding on each side.
 */
@Composable
fun InstrumentsListButtons(
    modifier: Modifier,
    mainInstrumentsListState: InstrumentListState,
    meta: MetaDataHelper,
    nextButtonHeight: Dp,
    skipButtonHeight: Dp,
    startEndPadding: Dp,
    internalNavigation: (WatchlistBoardingNavigationScreen) -> Unit,
    externalNavigation: (WatchlistBoardingExternalScreen) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The Next label is not the Button's content but a sibling Text centred over it in this
        // Box. The Button's content lambda is empty, so it supplies only background, shape and
        // click target.
        Box {
            // True when the list is not loaded yet or no instrument is selected
            val isNothingSelected = mainInstrumentsListState.data?.none {
                it.isSelected
            } != false
            // Clicks reach internalNavigation only when data holds at least one selected item.
            // With a null list, null != false is true, and with an empty list, none returns true,
            // so both cases disable the button.
            Button(
                onClick = { internalNavigation(WatchlistBoardingNavigationScreen.NameWatchlistScreen) },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(nextButtonHeight)
                    .padding(
                        start = startEndPadding,
                        end = startEndPadding
                    ),
                shape = ButtonShape,
                enabled = !isNothingSelected,
                colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(R.color.secondary_2_bg))
            ) {}
            Text(
                text = meta.getTerm(R.string.wl_onboard_next),
                style = AppTypography.H19Med.style,
                color = if (isNothingSelected) {
                    // The label sits outside the Button, so it does not take the Button's disabled
                    // content colour. The same isNothingSelected flag switches it between tertiary
                    // and blue instead.
                    colorResource(R.color.tertiary_text)
                } else {
                    colorResource(R.color.cards_blue)
                },
                modifier = Modifier.align(Alignment.Center)
            )
        }
        // Skip stays enabled whatever the loading or selection state, so the user can always leave
        // the flow.
        TextButton(
            onClick = { externalNavigation(WatchlistBoardingExternalScreen.FinishSkip) },
            modifier = Modifier
                .fillMaxWidth()
                .height(skipButtonHeight)
                .padding(
                    start = startEndPadding,
                    end = startEndPadding
                )
        ) {
            Text(
                text = meta.getTerm(R.string.skip),
                style = AppTypography.B14Med.style,
                color = colorResource(R.color.gray_1)
            )
        }
    }
}
