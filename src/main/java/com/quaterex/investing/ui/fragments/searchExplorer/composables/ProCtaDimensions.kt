/*
 * Holds dp defaults; because the class is private, it can be constructed only within this file,
 * and any argument can be overridden there.
 */
package com.quaterex.investing.ui.fragments.searchExplorer.composables

import androidx.compose.ui.unit.Dp

private class ProCtaDimensions(
    val height: Dp = Dp(44f),
    val radius: Dp = Dp(4f),
    val padding_start_end: Dp = Dp(23f),
    val text_padding_start: Dp = Dp(4f),
    val text_padding_end: Dp = Dp(3f),
    val premium_icon_padding_bottom: Dp = Dp(4f),
    val unlock_padding_top: Dp = Dp(1f)
)
