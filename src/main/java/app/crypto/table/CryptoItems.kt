/*
 * Draws the coin-name cell of a crypto table: a skeleton cell becomes a shimmer placeholder, and a
 * value cell becomes an icon beside a one-line title and its symbol. Both layouts take width and
 * height from the caller and read icon size and paddings from CoinItemDimens, supplied through a
 * static composition local that falls back to a default instance when no provider sets one.
 */
package app.crypto.table

import app.screener.state.TableCoinNameCell
import app.screener.state.TableCoinNameSkeleton
import app.screener.state.TableCoinNameValue
import app.theme.currentTheme
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import app.ui.shimmer.ShimmerBox
import app.ui.shimmer.shimmerLine

/**
 * A static local does not track its readers, so providing a new value recomposes everything under
 * the provider.
 */
private val LocalCryptoTableStyle =
    staticCompositionLocalOf { defaultTableStyle() }

@Composable
fun CryptoItem(
    item: TableCoinNameCell,
    width: Dp,
    height: Dp
) {
    // A cell that is neither of these two types draws nothing.
    when (item) {
        is TableCoinNameSkeleton -> {
            CryptoLoading(width = width, height = height)
        }
        is TableCoinNameValue -> {
            CryptoContent(item = item, width = width, height = height)
        }
    }
}

@Composable
private fun CryptoContent(
     item: TableCoinNameValue,
     width: Dp,
     height: Dp
) {
    // Both sides use the start padding here, while the loading row uses separate start and end
    // paddings, so the two layouts line up only when those values match.
    Row(
        modifier = Modifier
            .height(height)
            .width(width)
            .padding(
                horizontal = styles.coinNameContainerStartPadding,
            ),
    ) {
        // Coil loads iconUrl asynchronously and fades the image in; the symbol doubles as the
        // accessibility description.
        Image(
            painter = rememberAsyncImagePainter(
                model = ImageRequest.Builder(LocalContext.current).data(item.iconUrl)
                    .crossfade(true).build()
            ),
            contentDescription = item.symbol,
            modifier = Modifier
                .size(styles.coinIconSize)
                .align(Alignment.CenterVertically),
        )
        // The column takes the full cell height so Arrangement.Center can center the title and
        // symbol vertically beside the icon.
        Column(
            modifier = Modifier
                .height(height)
                .padding(start = styles.coinNameStartPadding),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // Long names are cut to one line with an ellipsis so the row height stays fixed; the
            // test tag lets UI tests find the name.
            Text(
                text = item.title, modifier = Modifier.testTag("cryptoCurrencyName"),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = cryptoNameStyle(),
            )
            Text(
                text = item.symbol,
                style = cryptoPriceStyle()
            )
        }
    }
}

/**
 * Used only when no CompositionLocalProvider supplies other dimensions.
 */
private fun defaultTableStyle() = CoinItemDimens()

@Composable
private fun CryptoLoading(width: Dp, height: Dp) {
    Row(
        modifier = Modifier
            .height(height)
            .width(width)
            .padding(
                start = styles.coinNameContainerStartPadding,
                end = styles.coinNameContainerEndPadding,
            )
            .testTag("cryptoCurrencyLoadingLayout"),
    ) {
        // The placeholder box has the icon's size, so the cell does not shift when real content
        // replaces it.
        ShimmerBox(
            Modifier
                .size(styles.coinIconSize)
                .align(Alignment.CenterVertically)
        )
        Column(
            modifier = Modifier
                .height(height)
                .padding(start = styles.coinNameStartPadding),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // The two shimmer lines stand in for the title and symbol, with their own heights and
            // widths from the dimensions.
            shimmerLine(
                Modifier
                    .height(styles.coinNameShimmerHeight)
                    .width(styles.coinNameShimmerWidth)
            )
            // Top padding pushes the symbol placeholder below the name placeholder.
            shimmerLine(
                Modifier
                    .padding(
                        PaddingValues(top = styles.coinSymbolShimmerPadding)
                    )
                    .height(styles.coinSymbolShimmerHeight)
                    .width(styles.coinSymbolShimmerWidth)
            )
        }
    }
}

// Dimensions provided through LocalCryptoTableStyle, read anew on each access.
private val styles: CoinItemDimens
    /**
     * The getter is composable because CompositionLocal.current can only be read during
     * composition.
     */
    @Composable get() = LocalCryptoTableStyle.current

@Composable
private fun cryptoNameStyle(): TextStyle {
    // In merge, the argument's set fields override the typography's, so the theme's primary color
    // and no decoration always win.
    return AppTypography.H17Med.toTextStyle()
        .merge(
            TextStyle(
                color = MaterialTheme.colorScheme.currentTheme().textColor.primary,
                textDecoration = TextDecoration.None,
            ),
        )
}

@Composable
private fun cryptoPriceStyle(): TextStyle {
    // The symbol style is built the same way as the name style, but from the smaller
    // regular-weight typography.
    return AppTypography.B14Reg.toTextStyle()
        .merge(
            TextStyle(
                color = MaterialTheme.colorScheme.currentTheme().textColor.primary,
                textDecoration = TextDecoration.None,
            ),
        )
}
