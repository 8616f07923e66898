/*
 * Small helpers for lazy-list item geometry and for turning color strings into Compose colors.
 * Parsing falls back to a default color when the string is null or cannot be parsed.
 */
package app.ui.compose3

import android.graphics.Color
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.graphics.Color as ComposeColor

public fun LazyListItemInfo.offsetEnd(): Int = offset + size

public fun LazyListState.findItemByIndex(absolute: Int): LazyListItemInfo? {
    // Converts an absolute index to a visible-list position: if the first visible index is 5,
    // absolute 7 gives position 2. An index outside the visible range gives null, and an empty
    // visible list throws in first().
    return layoutInfo.visibleItemsInfo.getOrNull(
        absolute - layoutInfo.visibleItemsInfo.first().index
    )
}

public fun String.parseColor(): ComposeColor = parseColorOrDefault(ComposeColor.Unspecified)

public fun String?.parseColorOrDefault(defaultColor: ComposeColor): ComposeColor {
    if (this == null) return defaultColor
    return try {
        // Android's Color.parseColor throws on unknown formats, so any exception returns
        // defaultColor.
        ComposeColor(Color.parseColor(this))
    } catch (e: Exception) {
        defaultColor
    }
}
