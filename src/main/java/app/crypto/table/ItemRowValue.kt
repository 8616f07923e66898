/*
 * Draws table cells in Compose: value cells as single-line, ellipsized text and blank cells as a
 * shimmer placeholder, each inside a fixed-size column. renderItem dispatches to the blinking text
 * path and renderStaticItem to the plain one. On the blinking path, a new cell value sets the text
 * background to the cell's blink color, which then animates back to the caller's color. Column
 * padding and shimmer size are read from a composition local holding ShimmerSizes.
 */
package app.crypto.table

import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.delay
import app.ui.compose3.AppTypography
import app.theme.resolveTheme
import app.ui.shimmer.Shimmer
import app.screener.state.TableCell
import app.screener.state.TableCellBlank
import app.screener.state.TableCellValueItem

@Composable
internal fun renderItemRowValue(
    item: TableCellValueItem,
    horizontalPadding: Dp,
    verticalPadding: Dp,
    color: Color,
) {
    // A null blinkColor makes the state start at the given color, so no flash is shown.
    val initialColor = item.blinkColor?.let { colorResource(it) }
    // Starts with the blink color whenever the value changes, then fades back to the given color
    val blinkColor = remember(item.value) { mutableStateOf(initialColor ?: color) }
    // Tweens over 500 ms toward whatever color the state currently holds.
    val animatedColor by animateColorAsState(
        targetValue = blinkColor.value,
        animationSpec = TweenSpec(durationMillis = 500),
    )
    // Keyed on the value, so each new value restarts the timer; after 500 ms the target returns to
    // the given color and the tween fades the flash out.
    LaunchedEffect(item.value) {
        delay(500)
        blinkColor.value = color
    }
    renderRowText(item, horizontalPadding, verticalPadding, animatedColor)
}

@Composable
private fun renderRowText(
    item: TableCellValueItem,
    horizontalPadding: Dp,
    verticalPadding: Dp,
    color: Color? = null,
) {
    // Text color is the cell's own color resource, or else the theme's primary text color; the
    // color argument only sets the background, which is transparent when null, as on the static
    // path.
    val textColor = item.color?.let { colorResource(it) } ?: resolveTheme(MaterialTheme.colors).textColor.primary
    // Height comes from verticalPadding and width from horizontalPadding, then columnPadding
    // insets both; text wider than that is cut with an ellipsis.
    Column(
        modifier =
            Modifier
                .height(verticalPadding)
                .width(horizontalPadding)
                .padding(paddings.columnPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = item.value,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style =
                AppTypography.H17Med.style.merge(
                    TextStyle(
                        color = textColor,
                        background = color ?: Color.Transparent,
                        textDecoration = TextDecoration.None,
                    ),
                ),
        )
    }
}

@Composable
internal fun renderItem(
    item: TableCell,
    horizontalPadding: Dp,
    verticalPadding: Dp,
    color: Color
) {
    when (item) {
        is TableCellBlank -> renderSpacer(horizontalPadding, verticalPadding)
        is TableCellValueItem -> renderItemRowValue(item, horizontalPadding, verticalPadding, color)
    }
}

@Composable
internal fun renderStaticItem(
    item: TableCell,
    horizontalPadding: Dp,
    verticalPadding: Dp) {
    when (item) {
        is TableCellBlank -> renderSpacer(horizontalPadding, verticalPadding)
        is TableCellValueItem -> renderRowText(item, horizontalPadding, verticalPadding)
    }
}

@Composable
private fun renderSpacer(
    horizontalPadding: Dp,
    verticalPadding: Dp) {
    // Sized the same way as renderRowText, so placeholders line up with value cells.
    Column(
        modifier =
            Modifier
                .height(verticalPadding)
                .width(horizontalPadding)
                .padding(paddings.columnPadding)
    ) {
        Shimmer(
            Modifier
                .height(paddings.shimmerHeight)
                .width(paddings.shimmerWidth)
        )
    }
}

private val defaultPaddings = staticCompositionLocalOf { ShimmerSizes() }

/**
 * The getter is composable because reading a composition local needs a composition; with no
 * provider it yields a default ShimmerSizes.
 */
private val paddings: ShimmerSizes
    @Composable get() = defaultPaddings.current
