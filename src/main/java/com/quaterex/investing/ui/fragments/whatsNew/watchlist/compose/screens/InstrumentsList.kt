/*
 * Lays out the watchlist onboarding instrument list screen in Jetpack Compose: a title, a search
 * field, suggested symbols, and, depending on the request state, a loader or the instrument list
 * with its buttons. InstrumentsList picks one dimension set and one weight set from the result of
 * ScreenSizeResolver.a().a(). ProvideDimens publishes them through composition locals, and the
 * Dimens and Values getters read them back in the layout. A root Box stacks three layers in draw
 * order: the list column, a dimming scrim, and a SelectedInstrumentsPreview that slides up from
 * the bottom. The scrim and the preview both show only while previewState is true.
 */
package com.quaterex.investing.ui.fragments.whatsNew.watchlist.compose.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.crypto.currency.R
import com.quaterex.investing.data.objects.InstrumentListState
import com.quaterex.investing.data.objects.RequestState
import com.quaterex.investing.data.objects.WatchlistUpdateState
import com.quaterex.investing.ui.fragments.whatsNew.watchlist.compose.WatchlistBoardingExternalScreen
import com.quaterex.investing.ui.fragments.whatsNew.watchlist.compose.WatchlistBoardingNavigationScreen
import com.quaterex.investing.ui.fragments.whatsNew.watchlist.compose.views.Loader
import com.quaterex.investing.ui.fragments.whatsNew.watchlist.compose.views.SelectedInstrumentsPreview
import com.quaterex.investing.ui.fragments.whatsNew.watchlist.compose.views.SuggestedSymbols
import com.quaterex.investing.ui.fragments.whatsNew.watchlist.compose.views.instrumentslist.InstrumentsListButtons
import com.quaterex.investing.ui.fragments.whatsNew.watchlist.compose.views.instrumentslist.InstrumentsListTitle
import com.quaterex.investing.ui.fragments.whatsNew.watchlist.compose.views.instrumentslist.MainInstrumentsList
import com.quaterex.investing.ui.fragments.whatsNew.watchlist.compose.views.instrumentslist.SearchTextField

import fe.a_2 as InstrumentItem

import fl0.e_2 as ScreenSizeResolver
import fl0.f_2.a_2.a_3 as SmallScreen
import fl0.f_2.a_2.c_2 as MediumScreen

import m9.q_2 as DimensionConverter

import ol0.z_2 as WatchlistBoardingViewModel

/**
 * Alpha of the black scrim drawn behind the selected instruments preview, so the list underneath
 * stays visible at 60% dimming.
 */
private const val LoaderAlpha = .6f

/**
 * Static locals default to the medium sets, so a read outside ProvideDimens gets medium values.
 * Providing a different value recomposes the whole provided content, not only the readers.
 */
private val LocalAppDimens = staticCompositionLocalOf { mediumInstrumentsListDimensions }
private val LocalAppValues = staticCompositionLocalOf { mediumInstrumentsListValues }

/**
 * Used only for SmallScreen; the suggested symbols strip and its side padding shrink to 15dp,
 * against 42dp and 40dp in the medium set.
 */
val smallInstrumentsListDimensions =
    InstrumentsListDimensions(
        search_outer_box_top_padding = 37.dp,
        search_outer_box_height = 48.dp,
        suggested_symbols_strip_height = 15.dp,
        suggested_symbols_start_end_padding = 15.dp,
    )

val mediumInstrumentsListDimensions =
    InstrumentsListDimensions(
        search_outer_box_top_padding = 48.dp,
        search_outer_box_height = 48.dp,
        suggested_symbols_strip_height = 42.dp,
        suggested_symbols_start_end_padding = 40.dp,
    )

/**
 * Column weights: the list gets 2.3 / (2.3 + 1) ≈ 70% of the height left under the suggestions,
 * and the buttons get the rest.
 */
val smallInstrumentsListValues =
    InstrumentsListValues(
        content_column = 2.3f,
        buttons_column = 1f,
    )

/**
 * With weights 4 and 1.7, the list gets 4 / 5.7 ≈ 70.2% of the remaining height.
 */
val mediumInstrumentsListValues =
    InstrumentsListValues(
        content_column = 4f,
        buttons_column = 1.7f,
    )

/**
 * With weights 4 and 1, the list gets 80% of the remaining height and the buttons 20%.
 */
val largeInstrumentsListValues =
    InstrumentsListValues(
        content_column = 4f,
        buttons_column = 1f,
    )

// this composable get screen height to understand the type of the screen and show it's values
@Suppress("LongParameterList")
@Composable
fun InstrumentsList(
    watchlistBoardingViewModel: WatchlistBoardingViewModel,
    mainInstrumentsListState: InstrumentListState,
    watchlistState: WatchlistUpdateState,
    previewState: Boolean,
    selectedCountState: Int,
    tooltipVisibleState: Boolean,
    starClick: (tickerId: Int, item: InstrumentItem) -> Unit,
    tooltipInteractionEvent: () -> Unit,
    togglePreviewClick: () -> Unit,
    externalNavigation: (WatchlistBoardingExternalScreen) -> Unit,
    internalNavigation: (WatchlistBoardingNavigationScreen) -> Unit,
) {
    // Any result other than SmallScreen or MediumScreen falls to else, which pairs the medium
    // dimensions with the large weights, so larger screens differ from medium only in the
    // list-to-buttons split.
    val (dimensions, values) = when (ScreenSizeResolver.a().a()) {
        SmallScreen -> Pair(smallInstrumentsListDimensions, smallInstrumentsListValues)
        MediumScreen -> Pair(mediumInstrumentsListDimensions, mediumInstrumentsListValues)
        else -> Pair(mediumInstrumentsListDimensions, largeInstrumentsListValues)
    }
    // Everything inside reads Dimens and Values from the locals provided here.
    ProvideDimens(
        dimensions = dimensions,
        values = values,
    ) {
        // Children draw in order, so the scrim and the preview declared later cover the list
        // column.
        Box {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colorResource(id = R.color.tertiary_3_bg)),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                InstrumentsListTitle(
                    text = watchlistBoardingViewModel.G().b(R.string.wl_onboard_screen_2_title),
                    topPadding = Dimens.instrument_list_search_title_top_padding,
                )

                // Search content sits below the title, offset by a top padding that depends on the
                // screen class: 37dp for small, 48dp otherwise.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = Dimens.search_outer_box_top_padding),
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(colorResource(id = R.color.tertiary_3_bg)),
                    ) {
                        // The search field and suggested symbols show in every request state,
                        // above the loader or the list.
                        SearchTextField(
                            searchData = watchlistBoardingViewModel.G(),
                            switchBoxHeight = Dimens.search_outer_box_height,
                            externalNavigationListener = externalNavigation,
                        )

                        SuggestedSymbols(
                            searchData = watchlistBoardingViewModel.G(),
                            selectedCount = selectedCountState,
                            startEndPadding = Dimens.suggested_symbols_start_end_padding,
                            switchBoxHeight = Dimens.suggested_symbols_strip_height,
                            previewClick = togglePreviewClick,
                        )

                        // Loading shows the loader, and Success shows the list and buttons. Any
                        // other state leaves the area under the suggestions empty, with no
                        // buttons, so the user has no next or skip action then.
                        when (mainInstrumentsListState.requestState) {
                            is RequestState.Loading -> Loader()
                            is RequestState.Success -> {
                                Column(modifier = Modifier.fillMaxSize()) {
                                    // A null data list becomes an empty one. The weight splits the
                                    // Column height with the buttons below, using the ratio from
                                    // Values.
                                    MainInstrumentsList(
                                        mainInstrumentsListState = watchlistState,
                                        tooltipVisible = tooltipVisibleState,
                                        searchData = watchlistBoardingViewModel.G(),
                                        modifier = Modifier
                                            .weight(Values.content_column),
                                        data = mainInstrumentsListState.data ?: listOf(),
                                        width = Dimens.tooltip_tip_width,
                                        height = Dimens.tooltip_tip_height,
                                        topMargin = Dimens.tooltip_top_margin,
                                        starClickEvent = starClick,
                                        tooltipInteractionEvent = tooltipInteractionEvent,
                                    )

                                    // The buttons take a weighted slot, and wrapContentHeight then
                                    // measures them at their own height, centred vertically inside
                                    // that slot.
                                    InstrumentsListButtons(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .weight(Values.buttons_column)
                                            .wrapContentHeight(),
                                        mainInstrumentsListState = mainInstrumentsListState,
                                        searchData = watchlistBoardingViewModel.G(),
                                        nextButtonHeight = Dimens.welcome_watchlist_boarding_next_button_height,
                                        skipButtonHeight = Dimens.welcome_watchlist_boarding_skip_button_height,
                                        startEndPadding = Dimens.watchlist_boarding_button_start_end_padding,
                                        internalNavigationListener = internalNavigation,
                                        externalNavigationListener = externalNavigation,
                                    )
                                }
                            }
                            else -> Unit
                        }
                    }
                }
            }

            // Remembered so the clickable keeps one interaction source across recompositions. It
            // is paired with a null indication, so taps on the scrim show no ripple.
            val interactionSource = remember { MutableInteractionSource() }
            AnimatedVisibility(
                visible = previewState,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // The full-size scrim takes taps that would otherwise reach the list beneath, and
                // any tap on it calls togglePreviewClick, which the caller is expected to use to
                // hide the preview.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Black.copy(alpha = LoaderAlpha))
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = { togglePreviewClick() },
                        ),
                )
            }

            // The result is compared with the preview height that slideInVertically passes in
            // pixels, and it is recomputed when the configuration's screenHeightDp changes.
            val screenHeightPX = DimensionConverter.d(
                LocalConfiguration.current.screenHeightDp,
                LocalContext.current,
            )

            // This starts false and is written only inside the enter animation's offset lambda. It
            // therefore keeps the value from the latest entry until the preview enters again.
            val isFullScreen = remember { mutableStateOf(false) }

            // Anchoring to BottomCenter makes the preview grow upward from the screen's bottom
            // edge.
            Box(modifier = Modifier.align(Alignment.BottomCenter)) {
                // Starting offset by its full height makes the preview slide in from just below
                // the screen. The exit moves it down by its own height, so it leaves the same way
                // it came.
                AnimatedVisibility(
                    visible = previewState,
                    // the preview counts as full screen once its height reaches the screen height
                    enter = slideInVertically(
                        initialOffsetY = { height ->
                            isFullScreen.value = height >= screenHeightPX
                            height
                        },
                    ),
                    exit = slideOutVertically(
                        targetOffsetY = { it },
                    ),
                ) {
                    // Unlike the other views, the preview receives the whole view model.
                    // isFullScreen reflects the height check made in the enter animation.
                    SelectedInstrumentsPreview(
                        searchData = watchlistBoardingViewModel,
                        isFullScreen = isFullScreen.value,
                        selectedCount = selectedCountState,
                        mainInstrumentsListState = mainInstrumentsListState,
                        watchlistState = watchlistState,
                        starClick = starClick,
                        togglePreviewClick = togglePreviewClick,
                    )
                }
            }
        }
    }
}

/**
 * The remember calls have no keys, so the first dimensions and values are kept for this
 * composition's lifetime. A later different pair from InstrumentsList is ignored until
 * ProvideDimens leaves the composition.
 */
@Composable
private fun ProvideDimens(
    dimensions: InstrumentsListDimensions,
    values: InstrumentsListValues,
    content: @Composable () -> Unit,
) {
    val dimensionSet = remember { dimensions }
    val valuesSet = remember { values }
    CompositionLocalProvider(
        LocalAppDimens provides dimensionSet,
        LocalAppValues provides valuesSet,
        content = content,
    )
}

/**
 * These are composable getters, so they can only be read during composition. They return whatever
 * the nearest ProvideDimens supplied, or the medium defaults when there is none.
 */
private val Dimens: InstrumentsListDimensions @Composable get() = LocalAppDimens.current
private val Values: InstrumentsListValues @Composable get() = LocalAppValues.current
