package com.quaterex.investing.ui.fragments.searchExplorer.composables

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.LayoutDirection

/**
 * Renders text with the layout direction forced to left-to-right.
 */
@Composable
internal fun LtrText(text: String, style: TextStyle, color: Color, modifier: Modifier = Modifier) {
    // The direction override covers only the Text call inside this block. Callers and sibling
    // content keep their own direction.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Text(
            text = text,
            modifier = modifier,
            color = color,
            style = style,
        )
    }
}
