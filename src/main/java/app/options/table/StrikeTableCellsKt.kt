/*
 * Draws the strike cell of an options row as a themed box with a divider at its top edge. The box
 * shows the strike price, or a loading placeholder when the row has none. StrikeDataCell sets the
 * size and background, then passes the same height and width to PriceText or PlaceholderCell, and
 * each of those fills the cell and centres its content.
 */
package app.options.table

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.options.OptionDataRowModel
import app.theme.AppPalettes
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag
import app.ui.placeholder.LoadingPlaceholder

/**
 * The test tag strikeDataCell is attached to the outer box, so tests find the cell whether it
 * shows a price or a placeholder.
 */
@Composable
fun StrikeDataCell(
    height: Dp,
    width: Dp,
    item: OptionDataRowModel,
) {
    Box(
        modifier = Modifier
            .width(width)
            .height(height)
            .background(AppPalettes.resolveTheme(MaterialTheme.colors).backgroundColor.resolve())
            .testTag("strikeDataCell"),
        contentAlignment = Alignment.TopCenter,
    ) {
        // The divider is drawn first under TopCenter alignment, so the 1 dp line lies along the
        // top edge, and the centred child is layered over the same box.
        Divider(
            color = AppPalettes.resolveTheme(MaterialTheme.colors).dividerColors().main(),
            thickness = 1.dp,
            startIndent = 0.dp,
        )
        // let returns the Unit from PriceText, which is non-null, so the elvis branch runs only
        // when strike is null. return@Box then ends the Box content after the placeholder is
        // drawn.
        item.strike?.let { price ->
            PriceText(
                height = height,
                width = width,
                price = price,
            )
        } ?: return@Box PlaceholderCell(height, width)
    }
}

// Shown in place of the price when the row has no strike value.
@Composable
private fun PlaceholderCell(height: Dp, width: Dp) {
    Box(
        modifier = Modifier
            .width(width)
            .height(height),
        contentAlignment = Alignment.Center
    ) {
        // The placeholder bar is fixed at 53 by 16 dp no matter how large the cell is.
        LoadingPlaceholder(
            modifier = Modifier
                .height(16.dp)
                .width(53.dp),
        )
    }
}

@Composable
private fun PriceText(height: Dp, width: Dp, price: String) {
    Box(
        modifier = Modifier
            .width(width)
            .height(height),
        contentAlignment = Alignment.Center
    ) {
        // The strike is shown on a single underlined line in B14Med with the theme text colour,
        // and a long value is cut with an ellipsis instead of wrapping.
        Text(
            text = price,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.B14Med.style.merge(
                TextStyle(
                    color = AppPalettes.resolveTheme(MaterialTheme.colors).textColor.resolve(),
                    textDecoration = TextDecoration.Underline,
                )
            ),
        )
    }
}
