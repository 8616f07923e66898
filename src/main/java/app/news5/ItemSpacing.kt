/*
 * Chooses the separator drawn below a feed item from its own type and the type of the item after
 * it. A 16dp blank gap appears when an ad or pro banner is followed by a WideImage or TwoInRow
 * item. A tertiary divider appears when two image-style items are adjacent. Otherwise nothing is
 * drawn. Types are matched by exact runtime class.
 */
package app.news5

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.feed.ListItem
import app.theme.appColors
import kotlinx.collections.immutable.ImmutableList

private val largeSpacingTypes = listOf(
    ListItem.ProBanner::class,
    ListItem.SlimAdBanner::class,
    ListItem.AdBanner::class,
    ListItem.FooterAdBanner::class,
)

private val smallSpacingTypes = listOf(
    ListItem.WideImage::class,
    ListItem.TwoInRow::class,
    ListItem.ImageFirst::class,
    ListItem.ImageLast::class,
)

private val spacingFollowerTypes = listOf(
    ListItem.WideImage::class,
    ListItem.TwoInRow::class,
)

// Separator after the item at index, chosen by the types of it and the next item.
@Composable
fun ItemSpacing(items: ImmutableList<ListItem>, index: Int) {
    // Large spacing is checked first, but the banner and image sets don't overlap, so at most one
    // case can match.
    if (needsLargeSpacing(items, index)) {
        Spacer(modifier = Modifier.height(16.dp))
    } else if (needsSmallSpacing(items, index)) {
        Divider(
            color = MaterialTheme.colors.appColors.dividerColor.tertiary,
        )
    }
}

/**
 * For example, a WideImage followed by an ImageLast gives a divider. The last item never gets one:
 * getOrNull returns null, and null == true is false.
 */
private fun needsSmallSpacing(items: ImmutableList<ListItem>, index: Int) =
    smallSpacingTypes.contains(items[index]::class) &&
        items.getOrNull(index + 1)?.let { it::class in smallSpacingTypes } == true

/**
 * index itself must be within bounds, because items[index] throws otherwise.
 */
private fun needsLargeSpacing(items: ImmutableList<ListItem>, index: Int) =
    largeSpacingTypes.contains(items[index]::class) &&
        items.getOrNull(index + 1)?.let { it::class in spacingFollowerTypes } == true
