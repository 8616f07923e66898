/*
 * Draws a full-width price strip of a fixed height: a top divider over the base background, then a
 * centred title-and-price label, or a loading placeholder when the model's price is null. Both
 * branches use the same height, so the strip keeps its size while the price is missing.
 */
package app.quotes.table

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import app.options.StockPriceRowModel
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag
import app.ui.placeholder.LoadingPlaceholder as Placeholder
import app.theme.v2Colors

/**
 * Row that renders the stock price block.
 *
 * If a price is available it shows the title followed by the price.
 * Otherwise a placeholder is rendered so the layout stays stable.
 */
@Composable
fun StockPriceRow(
    title: String,
    padding: Dp,
    item: StockPriceRowModel,
) {
    // The padding argument sets the height here and in both branches below, so the strip is always
    // exactly that tall.
    Box(
        modifier = Modifier
            .height(padding)
            .fillMaxWidth()
            .background(MaterialTheme.colors.v2Colors.backgroundColor.base)
            .testTag("stockPriceRow"),
        contentAlignment = Alignment.TopCenter
    ) {
        // Box stacks its children and aligns them to the top centre, so this 1 dp line sits on the
        // top edge and the label or placeholder is drawn after it, over the same area.
        Divider(color = MaterialTheme.colors.v2Colors.borderColor.divider, thickness = 1.dp)
        // A null price selects the placeholder, and any non-null string selects the label.
        if (item.price != null) {
            drawPriceLabel(padding, item.price, title)
        } else {
            drawPlaceholder(padding)
        }
    }
}

/**
 * Declares the label with the title and the current price.
 */
@Composable
private fun drawPriceLabel(padding: Dp, price: String, title: String) {
    Row(
        modifier = Modifier
            .height(padding)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The title gets a literal colon and a space. For example, title "Price" with price
        // "101.50" renders as "Price: " in regular weight, followed by "101.50" in bold.
        Text(
            "$title: ",
            style = AppTypography.B14Reg.textStyle.merge(
                TextStyle(
                    color = MaterialTheme.colors.v2Colors.textColor.primary,
                    textDecoration = TextDecoration.None,
                )
            )
        )
        // Only the price is limited to one line with an ellipsis. The merge keeps the typography's
        // font settings and replaces only the colour and decoration.
        Text(
            price,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.B14Bold.textStyle.merge(
                TextStyle(
                    color = MaterialTheme.colors.v2Colors.textColor.primary,
                    textDecoration = TextDecoration.None,
                )
            )
        )
    }
}

/**
 * Renders the placeholder used when pricing data is unavailable.
 */
@Composable
private fun drawPlaceholder(padding: Dp) {
    // The placeholder repeats the strip's height and background, so swapping between the label and
    // the placeholder does not change the layout.
    Placeholder(
        modifier = Modifier
            .height(padding)
            .background(MaterialTheme.colors.v2Colors.backgroundColor.base)
            .fillMaxWidth()
    )
}
