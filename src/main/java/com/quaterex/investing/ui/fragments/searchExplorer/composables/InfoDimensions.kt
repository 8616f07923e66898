/*
 * Holds dp defaults; click_size (24) exceeds info_size (16) by 8 dp.
 */
package com.quaterex.investing.ui.fragments.searchExplorer.composables

import androidx.compose.ui.unit.Dp

internal class InfoDimensions(
    val click_size: Dp = Dp(24f),
    val info_size: Dp = Dp(16f),
    val tooltip_radius: Dp = Dp(4f)
)
