/*
 * Renders a strategy configuration block: a header, then six label-and-value rows from the model
 * with bullet icons between them, then closing space. A private row composable draws each row and
 * may add a leading vector icon. Every row also gets a trailing image loaded asynchronously with
 * Coil. Labels are resolved through the term resolver, while values are taken from the model
 * unchanged. Colours are resolved from MaterialTheme.colors through AppPalettes at each use, so
 * all pieces follow the current theme.
 */
package app.terms.screen2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.feature.strategies.CyriVikStrings.ConfigLabels
import app.feature.strategies.StrategyIcons
import app.format.truncateWithEllipsis
import app.strategy.ProStrategyDetailsModel
import app.theme.AppPalettes
import app.ui.compose3.AppTypography
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

/**
 * Children are emitted directly, with no Column or Row of its own, so the caller's layout decides
 * how the header, spacers, rows and bullets stack. Only the first three rows pass an icon, and
 * only the trading region row passes an image URL.
 */
@Composable
fun TermsInfoSection(termProvider: TermResolver, model: ProStrategyDetailsModel) {
    // Header
    Text(
        text = termProvider.resolve(ConfigLabels.configurationTitle),
        style = AppTypography.B14Bold.style,
        color = AppPalettes.resolveTheme(MaterialTheme.colors).textColor.primary,
        modifier = Modifier
    )
    // This 18dp gap below the header matches the 18dp spacer that closes the block.
    Spacer(
        modifier = Modifier.height(18.dp)
    )
    // Info rows
    showLabeledValue(
        iconRes = StrategyIcons.sector,
        label = termProvider.resolve(ConfigLabels.sector),
        value = model.sector
    )
    // Bullets go only between rows, so the six rows get five bullets and nothing follows the last
    // row.
    showBullet()
    showLabeledValue(
        iconRes = StrategyIcons.tradingRegion,
        label = termProvider.resolve(ConfigLabels.tradingRegion),
        value = model.region,
        imageUrl = model.regionFlagURL
    )
    showBullet()
    showLabeledValue(
        iconRes = StrategyIcons.economicRegion,
        label = termProvider.resolve(ConfigLabels.economicRegion),
        value = model.economicRegion
    )
    showBullet()
    showLabeledValue(
        label = termProvider.resolve(ConfigLabels.averageVolume),
        value = model.tradingVolume
    )
    showBullet()
    showLabeledValue(
        label = termProvider.resolve(ConfigLabels.marketCapitalisation),
        value = model.marketCap
    )
    showBullet()
    showLabeledValue(
        label = termProvider.resolve(ConfigLabels.unadjustedClosePrice),
        value = model.unadjustedClosePrice
    )
    Spacer(
        modifier = Modifier.height(18.dp)
    )
}

/**
 * Places optional icon, label, colon, value and image in one vertically centred row with 3dp
 * between neighbours. iconRes is read as a vector resource id, and both optional parameters
 * default to null.
 */
@Composable
private fun showLabeledValue(
    iconRes: Int? = null,
    label: String,
    value: String,
    imageUrl: String? = null
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(3.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null iconRes skips the whole 16dp box, so that row starts directly with its label.
        if (iconRes != null) {
            Box(
                modifier = Modifier.size(16.dp),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = ImageVector.vectorResource(
                        id = iconRes
                    ),
                    contentDescription = null,
                    tint = AppPalettes.resolveTheme(MaterialTheme.colors).baseColors.icon
                )
            }
        }
        // Only the label goes through truncateWithEllipsis with a limit of 30; the value is shown
        // as given.
        Text(
            modifier = Modifier,
            text = label.truncateWithEllipsis(
                limit = 30
            ),
            style = AppTypography.C12Reg.style,
            color = AppPalettes.resolveTheme(MaterialTheme.colors).textColor.secondary
        )
        // The colon is a separate Text, so spacedBy puts 3dp on each side of it.
        Text(
            modifier = Modifier,
            text = ":",
            style = AppTypography.C12Reg.style,
            color = AppPalettes.resolveTheme(MaterialTheme.colors).textColor.secondary
        )
        // The value's text direction is forced to left-to-right, whatever direction the
        // surrounding text takes.
        Text(
            modifier = Modifier,
            text = value,
            style = AppTypography.B14Med.style.copy(
                textDirection = TextDirection.Ltr
            ),
            color = AppPalettes.resolveTheme(MaterialTheme.colors).textColor.primary
        )
        // The image is composed for every row, including rows whose imageUrl stays null. Its 3dp
        // start padding adds to the 3dp row spacing, giving 6dp before the 12dp image.
        val context = LocalContext.current
        Image(
            painter = rememberAsyncImagePainter(
                model = ImageRequest.Builder(
                    context
                ).data(
                    imageUrl
                ).crossfade(
                    true
                ).build()
            ),
            contentDescription = null,
            modifier = Modifier
                .padding(
                    start = 3.dp
                )
                .size(
                    size = 12.dp
                )
                .align(
                    Alignment.CenterVertically
                )
        )
    }
}

/**
 * Draws the separator bullet inside a box padded 8dp horizontally and 5dp vertically. It uses the
 * same palette icon tint as the row icons.
 */
@Composable
private fun showBullet() {
    Box(
        modifier = Modifier
            .padding(
                horizontal = 8.dp,
                vertical = 5.dp
            ),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(
                id = StrategyIcons.bullet
            ),
            contentDescription = null,
            tint = AppPalettes.resolveTheme(MaterialTheme.colors).baseColors.icon
        )
    }
}
