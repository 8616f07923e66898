/*
 * Builds the welcome step of the watchlist onboarding flow as a Compose screen: a scrolling column
 * with a heading, two images and body text, above a column with a get-started button and a login
 * button. WelcomeComposable picks one of three preset pairs of WelcomeDimensions and WelcomeValues
 * from the result of e_2.a(), then installs that pair through ProvideDimens. Layout code below
 * reads the pair back through the dimens and values getters. Button taps first report an h_2 event
 * through analyticsEventHandler, then hand a destination to the internal or external navigation
 * callback.
 */
package com.quaterex.investing.ui.fragments.whatsNew.watchlist.compose.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import androidx.compose.ui.graphics.Color

import com.crypto.currency.R
import com.quaterex.investing.ui.fragments.whatsNew.watchlist.compose.WatchlistBoardingExternalScreen
import com.quaterex.investing.ui.fragments.whatsNew.watchlist.compose.WatchlistBoardingNavigationScreen

import app.ui.compose3.AppTypography

import fl0.e_2
import fl0.f_2

import com.quaterex.investing_base.controller.content_provider.MetaDataHelper

import yf0.h_2

/**
 * Static locals recompose everything under the provider when the provided value changes, rather
 * than tracking individual readers. Any read outside ProvideDimens gets the medium presets as a
 * fallback.
 */
private val LocalAppDimens = staticCompositionLocalOf { mediumDimensions }
private val LocalAppValues = staticCompositionLocalOf { mediumValues }

/**
 * Constructor arguments are positional. Medium and large share their last four values and differ
 * only in the first three, while small shrinks six of the seven and keeps only the last one.
 */
val smallDimensions = WelcomeDimensions(
    160.dp,
    10.dp,
    24.5.dp,
    23.dp,
    10.dp,
    37.dp,
    48.dp
)

val mediumDimensions = WelcomeDimensions(
    240.dp,
    50.dp,
    65.dp,
    43.dp,
    24.dp,
    48.dp,
    48.dp
)

val largeDimensions = WelcomeDimensions(
    282.dp,
    110.dp,
    63.65.dp,
    43.dp,
    24.dp,
    48.dp,
    48.dp
)

/**
 * Only the ratio between the two numbers matters when they are used as column weights. Each column
 * gets its weight divided by the sum: for 2.3 and 0.6, about 79% and 21% of the height; for
 * small's 2.5 and 1, about 71% and 29%.
 */
val smallValues = WelcomeValues(
    2.5f,
    1f
)

val mediumValues = WelcomeValues(
    2.3f,
    0.6f
)

val largeValues = WelcomeValues(
    2.3f,
    0.5f
)

private val dimens: WelcomeDimensions
    @Composable get() = LocalAppDimens.current

private val values: WelcomeValues
    @Composable get() = LocalAppValues.current

@Composable
private fun ProvideDimens(
    dimensions: WelcomeDimensions,
    values: WelcomeValues,
    content: @Composable () -> Unit
) {
    // remember has no keys here, so the sets captured on first composition stay in use for as long
    // as this call site remains in the composition, even if later calls pass different sets.
    val dimensionSet = remember { dimensions }
    val valuesSet = remember { values }
    CompositionLocalProvider(
        LocalAppDimens provides dimensionSet,
        LocalAppValues provides valuesSet,
        content = content
    )
}

@Composable
fun WelcomeComposable(
    meta: MetaDataHelper,
    analyticsEventHandler: (h_2) -> Unit,
    externalNavigation: (WatchlistBoardingExternalScreen) -> Unit,
    internalNavigation: (WatchlistBoardingNavigationScreen) -> Unit
) {
    val windowSizeClass = e_2.a()

    // Only two results are matched explicitly. Every other value of windowSizeClass.a() falls
    // through to the large presets.
    val dimensionsAndValues = when (windowSizeClass.a()) {
        f_2.a_2.a_3 -> smallDimensions to smallValues
        f_2.a_2.c_2 -> mediumDimensions to mediumValues
        else -> largeDimensions to largeValues
    }

    // Every dimens and values read below sits inside this lambda, so it sees the pair chosen above
    // and not the medium fallback.
    ProvideDimens(dimensionsAndValues.first, dimensionsAndValues.second) {
        // Back presses are ignored on this screen
        BackHandler(onBack = {})

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = colorResource(R.color.tertiary_3_bg)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The two weighted columns are the outer column's only children, so between them they
            // split its full height. verticalScroll lets content taller than this column's share
            // scroll instead of pushing the buttons column off screen.
            Column(
                modifier = Modifier
                    .weight(values.content_column, fill = true)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                Text(
                    modifier = Modifier.padding(top = dimens.welcome_text_top_padding),
                    text = meta.b(R.string.wl_onboard_welcome_to),
                    style = AppTypography.H24Bold.style,
                    color = colorResource(R.color.primary_text),
                )

                Spacer(modifier = Modifier.height(dimens.logo_top_padding))
                Image(
                    painter = painterResource(R.drawable.investing_logo),
                    contentDescription = null,
                    modifier = Modifier.size(
                        width = dimens.logo_width,
                        height = dimens.logo_height
                    )
                )

                Spacer(modifier = Modifier.height(dimens.phone_top_padding))

                Image(
                    painter = painterResource(R.drawable.watchlist_phone),
                    contentDescription = null,
                    modifier = Modifier
                        .size(dimens.watchlist_size)
                )

                Spacer(modifier = Modifier.height(dimens.body_top_padding))

                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = dimens.body_start_end_padding,
                            end = dimens.body_start_end_padding
                        ),
                    text = meta.b(R.string.wl_onboard_screen_1_text),
                    color = colorResource(R.color.primary_text),
                    textAlign = TextAlign.Center,
                    style = AppTypography.B15Reg.style
                )
            }

            // SpaceBetween places the get-started box at the top of this column's share and the
            // login button at its bottom.
            Column(
                modifier = Modifier
                    .weight(values.buttons_column, fill = true),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box {
                    // Modifier order matters here: fillMaxWidth and height size the button first,
                    // then padding insets its content. As a result, the orange background is
                    // narrower than the full width by the start and end padding.
                    TextButton(
                        onClick = {
                            analyticsEventHandler(h_2.GET_STARTED)
                            internalNavigation(WatchlistBoardingNavigationScreen.SelectInstrumentsScreen)
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(dimens.welcome_watchlist_boarding_button_height)
                            .padding(
                                start = dimens.watchlist_boarding_button_start_end_padding,
                                end = dimens.watchlist_boarding_button_start_end_padding
                            ),
                        colors = ButtonDefaults.textButtonColors(
                            backgroundColor = colorResource(R.color.cards_orange)
                        ),
                        border = fl0.c_2.a(),
                    ) {}

                    // The label is drawn on top of the button inside the box
                    Text(
                        modifier = Modifier.align(Alignment.Center),
                        text = meta.b(R.string.crypto_sign_in_pop_up_action),
                        color = Color.Companion.g(),
                        style = AppTypography.H19Med.style
                    )
                }

                // Uses the same horizontal padding as the get-started button so both buttons line
                // up, but takes its own height from dimens.
                TextButton(
                    onClick = {
                        analyticsEventHandler(h_2.LOGIN)
                        externalNavigation(WatchlistBoardingExternalScreen.LoginScreen)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(dimens.welcome_watchlist_boarding_login_button_height)
                        .padding(
                            start = dimens.watchlist_boarding_button_start_end_padding,
                            end = dimens.watchlist_boarding_button_start_end_padding
                        )
                ) {
                    Text(
                        text = meta.b(R.string.login),
                        color = colorResource(R.color.blue_bright),
                        style = AppTypography.B14Med.style
                    )
                }
            }
        }
    }
}
