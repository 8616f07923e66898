/*
 * Supplies one fixed set of screen dimensions (Dp spacings and sizes, plus one sp line height) to
 * composables through a static CompositionLocal. ProvideDimens puts a remembered instance above
 * its content, and getDimens and Dimens read the nearest provided instance, or a default one when
 * no provider is above. Both readers are composable, so they work only during composition.
 */
package com.quaterex.investing.ui.fragments.searchExplorer.composables.watchlistideainfo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Every field has a default, so BrineTiaInfoDimensions() builds the full set;
 * description_line_height is the only TextUnit field, and all the others are Dp.
 */
internal class BrineTiaInfoDimensions(
    val locked_radius: Dp = 4.dp,
    val copy_list_border_height: Dp = 1.dp,
    val copy_list_start_end_padding: Dp = 10.dp,
    val copy_list_top_bottom_padding: Dp = 5.dp,
    val toolbar_height: Dp = 56.dp,
    val toolbar_padding_end: Dp = 16.dp,
    val toolbar_subtitle_top_padding: Dp = 2.dp,
    val toolbar_nav_icon_padding: Dp = 21.dp,
    val header_padding_top: Dp = 10.dp,
    val content_padding: Dp = 16.dp,
    val item_content_refresh_padding_end: Dp = 3.dp,
    val item_content_refresh_padding_top: Dp = 3.dp,
    val last_updated_padding_top: Dp = 5.dp,
    val description_padding_top: Dp = 10.dp,
    val description_line_height: TextUnit = 18.sp,
    val list_divider_padding_bottom: Dp = 5.dp,
    val instrument_item_divider_padding_top: Dp = 7.dp,
    val progress_bar_size: Dp = 48.dp,
    val non_success_state_padding_top: Dp = 50.dp,
    val upside_padding_start: Dp = 8.dp,
    val star_size: Dp = 24.dp,
    val star_start_padding: Dp = 13.dp,
    val checked_size: Dp = 24.dp,
    val progress_bar_size_item: Dp = 16.dp,
    val progress_bar_size_item_stroke: Dp = 2.dp,
    val bottom_list_space: Dp = 150.dp,
    val instrument_item_ic_size: Dp = 10.dp,
    val instrument_item_ic_padding_end: Dp = 5.dp,
    val instrument_item_ic_padding_top: Dp = 2.dp,
    val instrument_item_exchange_padding_top: Dp = 4.dp,
)

/**
 * Because this local is static, changing the provided value recomposes the whole provided subtree.
 * The lambda supplies the defaults whenever nothing is provided.
 */
private val LocalAppDimens = staticCompositionLocalOf { BrineTiaInfoDimensions() }

/**
 * Provides the watchlist idea screen's dimensions to its content; the first set is kept for the
 * life of the composition.
 */
@Composable
fun ProvideDimens(content: @Composable () -> Unit) {
    // The remembered instance stays identical across recompositions, so the static provider never
    // sees a new value.
    val dimensionSet = remember { BrineTiaInfoDimensions() }
    CompositionLocalProvider(LocalAppDimens provides dimensionSet, content = content)
}

@Composable
internal fun getDimens(): BrineTiaInfoDimensions = LocalAppDimens.current

/**
 * Without the JvmName, this getter would compile to getDimens() and clash with the function above.
 */
internal val Dimens: BrineTiaInfoDimensions
    @Composable
    @JvmName("currentDimens")
    get() = LocalAppDimens.current
