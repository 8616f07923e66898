package app.ui.compose3

import android.graphics.Color
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import o0.B0_2
import o0.z0_2

public fun LazyListItemInfo.offsetEnd(): Int = offset + size

/**
 * Assumes visible items have consecutive indices. first() throws when no item is visible.
 */
public fun LazyListState.findItemByIndex(absolute: Int): LazyListItemInfo? {
    return layoutInfo.visibleItemsInfo.getOrNull(
        absolute - layoutInfo.visibleItemsInfo.first().index
    )
}

public fun String.parseColor(): Long = parseColorOrDefault(z0_2.b.f())

/**
 * For a null string, or when Color.parseColor throws, defaultColor is returned.
 */
public fun String?.parseColorOrDefault(defaultColor: Long): Long {
    if (this == null) return defaultColor
    return try {
        B0_2.b(Color.parseColor(this))
    } catch (e: Exception) {
        defaultColor
    }
}
