/*
 * Draws table-cell text through the shared Title composable, and both helpers build the same
 * modifier chain: the test tag, then the y modifier fed minCellWidth, then the caller's padding.
 * drawTitleText uses whatever style the caller supplies, while drawValueText builds its own from
 * the AppTypography.B14Med style, coloured with the theme's valueText and aligned as asked.
 */
package app.zalvario

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.y
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.scroll.pinned.Title
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag
import androidx.compose.material.MaterialTheme

/**
 * One value shared by both helpers, so changing it changes every cell drawn through this file.
 */
private val minCellWidth = 110.dp

@Composable
fun drawTitleText(title: String, testTagValue: String, isSingleLine: Boolean, textStyle: TextStyle, padding: PaddingValues = PaddingValues()) {
    Title(
        text = title,
        style = textStyle,
        singleLine = isSingleLine,
        modifier = Modifier.testTag(testTagValue).y(minCellWidth).padding(padding),
    )
}

@Composable
fun drawValueText(title: String, isSingleLine: Boolean, align: TextAlign, testTagValue: String, padding: PaddingValues = PaddingValues()) {
    Title(
        text = title,
        modifier = Modifier.testTag(testTagValue).y(minCellWidth).padding(padding),
        style = AppTypography.B14Med.style.copy(
            color = resolveTheme(MaterialTheme.colors).colors.valueText,
            textAlign = align,
        ),
        singleLine = isSingleLine,
    )
}
