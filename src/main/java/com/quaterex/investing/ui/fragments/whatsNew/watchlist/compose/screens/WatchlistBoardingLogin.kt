/*
 * Renders a watchlist onboarding screen that confirms setup and offers sign-up through Google,
 * Facebook or email, or a skip. WatchlistBoardingLogin matches the window-size result to pick one
 * of three dimension and value sets, then ProvideDimens publishes them through two static
 * composition locals. The private Dimens and Values getters read those locals back, so every size
 * and weight lookup must run inside the ProvideDimens content. The layout is a full-height column
 * split by weights into a scrolling content area and a centered button area. Each sign-up button
 * reports an analytics event and then asks the host to navigate to LoginScreen, while skip
 * navigates to Finish.
 */
package com.quaterex.investing.ui.fragments.whatsNew.watchlist.compose.screens

import androidx.compose.foundation.BorderStroke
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
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.crypto.currency.R
import com.quaterex.investing.ui.fragments.whatsNew.watchlist.compose.WatchlistBoardingExternalScreen
import app.ui.compose3.AppTypography as AppTextStyle
import fl0.a as currentWindowSizeInfo
import fl0.a as facebookButtonBorder
import fl0.f_2.a_2.a_3 as SmallWindowSize
import fl0.f_2.a_2.c_2 as MediumWindowSize
import com.quaterex.investing_base.controller.content_provider.MetaDataHelper
import yf0.h_2 as AnalyticsEvent

/**
 * Alpha applied to black for the Google button border, giving a faint outline on the white button.
 */
private const val BorderAlpha = 0.2f

/**
 * Ten positional dp values read by LoginDimensions in its constructor order, so reordering them
 * silently swaps which size each one controls; this set serves the SmallWindowSize branch.
 */
val loginSmallDimensions = LoginDimensions(
    13f.dp,
    13f.dp,
    193.3f.dp,
    70.6f.dp,
    23f.dp,
    13f.dp,
    13f.dp,
    35f.dp,
    33f.dp,
    30f.dp,
)

/**
 * Medium set, also the default of LocalAppDimens when no provider is present.
 */
val loginMediumDimensions = LoginDimensions(
    35f.dp,
    47f.dp,
    290f.dp,
    106f.dp,
    43f.dp,
    35f.dp,
    28f.dp,
    39f.dp,
    43f.dp,
    40f.dp,
)

/**
 * Differs from the medium set only in the first, second and sixth values (85 vs 35, 46 vs 47, 30
 * vs 35); the other seven are equal.
 */
val loginLargeDimensions = LoginDimensions(
    85f.dp,
    46f.dp,
    290f.dp,
    106f.dp,
    43f.dp,
    30f.dp,
    28f.dp,
    39f.dp,
    43f.dp,
    40f.dp,
)

/**
 * The two values become the column weights of the content and button areas, so only their ratio
 * matters: 2.5 and 2 split the screen height 5:4 in LoginValues field order.
 */
val loginSmallValues = LoginValues(
    2.5f,
    2f,
)

/**
 * 3 and 1.75 give a 12:7 split between the two columns.
 */
val loginMediumValues = LoginValues(
    3f,
    1.75f,
)

/**
 * 3 and 1 give a 3:1 split between the two columns.
 */
val loginLargeValues = LoginValues(
    3f,
    1f,
)

/**
 * Static locals: giving a new value recomposes the whole provided content rather than tracking
 * individual readers, and the medium sets are returned only when read outside a provider.
 */
private val LocalAppDimens = staticCompositionLocalOf { loginMediumDimensions }
private val LocalAppValues = staticCompositionLocalOf { loginMediumValues }

@Composable
private fun ProvideDimens(dimensions: LoginDimensions, values: LoginValues, content: @Composable () -> Unit) {
    val dimensionSet = remember { dimensions }
    val valuesSet = remember { values }
    // Binds both sets for the content lambda, which is where the Dimens and Values getters resolve
    // to them.
    CompositionLocalProvider(
        LocalAppDimens provides dimensionSet,
        LocalAppValues provides valuesSet,
        content = content,
    )
}

/**
 * The screen's entry point; it takes no state of its own and reports every user choice through the
 * two callbacks.
 */
@Suppress("LongMethod")
@Composable
fun WatchlistBoardingLogin(
    meta: MetaDataHelper,
    analyticsEventHandler: (AnalyticsEvent) -> Unit,
    externalNavigation: (WatchlistBoardingExternalScreen) -> Unit,
) {
    // Pick the dimension and weight sets by the current window size
    val (dimens, values) = when (currentWindowSizeInfo().a()) {
        // Only SmallWindowSize and MediumWindowSize are matched, so any other result falls through
        // to the large sets.
        SmallWindowSize -> loginSmallDimensions to loginSmallValues
        MediumWindowSize -> loginMediumDimensions to loginMediumValues
        else -> loginLargeDimensions to loginLargeValues
    }

    ProvideDimens(dimensions = dimens, values = values) {
        // Fills the screen with the tertiary background; because both child columns use weight,
        // the full height is divided between them by the Values ratio.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.tertiary_3_bg)),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Scrolls vertically inside its weighted slot so the images and text can still be
            // reached when the slot is shorter than its content.
            Column(
                modifier = Modifier
                    .weight(Values.content_column)
                    .verticalScroll(rememberScrollState())
                    .padding(top = Dimens.v_image_top_padding),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Decorative image: a null contentDescription leaves it out of accessibility
                // announcements.
                Image(
                    modifier = Modifier
                        .size(Dimens.v_image_size),
                    painter = painterResource(R.drawable.all_set_v),
                    contentDescription = null,
                )

                Text(
                    modifier = Modifier.padding(top = Dimens.all_set_text_top_padding),
                    text = meta.b(R.string.wl_onboard_confirmation),
                    style = AppTextStyle.H20BoldL28.style,
                    color = colorResource(R.color.primary_text),
                )

                // The Box carries the top padding while the image inside gets separate width and
                // height from the dimension set.
                Box(Modifier.padding(top = Dimens.devices_image_top_padding)) {
                    Image(
                        modifier = Modifier.size(
                            width = Dimens.devices_image_width,
                            height = Dimens.devices_image_height,
                        ),
                        painter = painterResource(R.drawable.devices),
                        contentDescription = null,
                    )
                }

                // Equal start and end padding plus center alignment keep the prompt centered when
                // it wraps.
                Text(
                    modifier = Modifier.padding(
                        start = Dimens.text_start_end_padding,
                        top = Dimens.text_top_padding,
                        end = Dimens.text_start_end_padding,
                    ),
                    text = meta.b(R.string.wl_onboard_sign_up_prompt),
                    style = AppTextStyle.B15Reg.style,
                    color = colorResource(R.color.primary_text),
                    textAlign = TextAlign.Center,
                )
            }

            // Fills the width minus shared side padding and centers the buttons vertically within
            // the remaining weighted height.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(Values.buttons_column)
                    .padding(
                        start = Dimens.buttons_column_start_end_padding,
                        end = Dimens.buttons_column_start_end_padding,
                    ),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center,
            ) {
                // The analytics event is sent before navigation, so it is reported even if the
                // host leaves this screen at once.
                OutlinedButton(
                    onClick = {
                        analyticsEventHandler(AnalyticsEvent.REGISTER_GOOGLE)
                        externalNavigation(WatchlistBoardingExternalScreen.LoginScreen)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(Dimens.watchlist_boarding_login_button_height),
                    colors = ButtonDefaults
                        .buttonColors(backgroundColor = colorResource(R.color.white)),
                    border = BorderStroke(Dimens.button_stroke, Color.Black.copy(alpha = BorderAlpha)),
                ) {
                    // CenterStart pins the icon to the leading edge, while the label's own
                    // align(Center) centers it across the full width, so the label stays centered
                    // whatever the icon size; the Box repeats the white button color.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(Dimens.watchlist_boarding_login_button_height)
                            .background(colorResource(R.color.white)),
                        contentAlignment = Alignment.CenterStart,
                    ) {
                        // Crop fills the square icon size, cutting off any overflow instead of
                        // letterboxing.
                        Image(
                            modifier = Modifier
                                .size(Dimens.google_icon_size),
                            painter = painterResource(R.drawable.ic_google_new),
                            contentDescription = null,
                            contentScale = ContentScale.Crop,
                        )

                        Text(
                            modifier = Modifier
                                .align(Alignment.Center),
                            text = meta.b(R.string.login_signin_google),
                            style = AppTextStyle.B15Med.style,
                            color = colorResource(R.color.black),
                        )
                    }
                }

                // The same spacer height separates each pair of sign-up buttons.
                Spacer(modifier = Modifier.height(Dimens.spacer2_height))

                // Same click flow as the Google button but with REGISTER_FACEBOOK; its border
                // comes from facebookButtonBorder() instead of the local BorderStroke.
                OutlinedButton(
                    onClick = {
                        analyticsEventHandler(AnalyticsEvent.REGISTER_FACEBOOK)
                        externalNavigation(WatchlistBoardingExternalScreen.LoginScreen)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(Dimens.watchlist_boarding_login_button_height),
                    colors = ButtonDefaults
                        .buttonColors(backgroundColor = colorResource(R.color.blue_bright)),
                    border = facebookButtonBorder(),
                ) {
                    // Repeats the blue_bright button color on the inner Box so the whole button
                    // area shows the same fill.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(Dimens.watchlist_boarding_login_button_height)
                            .background(colorResource(R.color.blue_bright)),
                        contentAlignment = Alignment.CenterStart,
                    ) {
                        Image(
                            modifier = Modifier
                                .size(Dimens.facebook_icon_size),
                            painter = painterResource(R.drawable.facebook),
                            contentDescription = null,
                        )

                        Text(
                            modifier = Modifier
                                .align(Alignment.Center),
                            text = meta.b(R.string.login_signin_facebook),
                            style = AppTextStyle.B15Med.style,
                            color = colorResource(R.color.white),
                        )
                    }
                }

                Spacer(modifier = Modifier.height(Dimens.spacer2_height))

                // All three sign-up actions lead to the same LoginScreen destination and differ
                // only in the analytics event they send.
                TextButton(
                    onClick = {
                        analyticsEventHandler(AnalyticsEvent.REGISTER_EMAIL)
                        externalNavigation(WatchlistBoardingExternalScreen.LoginScreen)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(Dimens.watchlist_boarding_login_button_height),
                ) {
                    // Plain text label with no icon, unlike the two outlined buttons.
                    Text(
                        text = meta.b(R.string.signup_with_email),
                        style = AppTextStyle.B14Med.style,
                        color = colorResource(R.color.primary_text),
                    )
                }
                // Skip sends no analytics event and navigates to Finish rather than LoginScreen.
                TextButton(
                    onClick = { externalNavigation(WatchlistBoardingExternalScreen.Finish) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(Dimens.watchlist_boarding_login_button_height),
                ) {
                    // Uses gray_1 instead of primary_text, setting it apart from the email label
                    // above.
                    Text(
                        text = meta.b(R.string.skip),
                        style = AppTextStyle.B14Med.style,
                        color = colorResource(R.color.gray_1),
                    )
                }
            }
        }
    }
}

/**
 * Composable getter that reads the current dimension set, so it can only be called from composable
 * code and yields the medium set outside ProvideDimens.
 */
private val Dimens: LoginDimensions
    @Composable
    get() = LocalAppDimens.current

/**
 * Same lookup for the column weights, falling back to the medium values when no provider is
 * present.
 */
private val Values: LoginValues
    @Composable
    get() = LocalAppValues.current
