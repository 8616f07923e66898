package app.scroll.pinned

import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag

/**
 * One row of a pinned table: [pinnedContent] stays in place and [scrollableContent] scrolls
 * sideways with [scrollState], which every row of the table shares, so the columns move together.
 * [zeroScrollable] turns the overscroll effect off; [key] tags the row.
 */
@Composable
fun NestedTableItem(
    scrollState: ScrollState,
    pinnedContent: @Composable () -> Unit,
    scrollableContent: @Composable RowScope.() -> Unit,
    zeroScrollable: Boolean,
    key: String,
    backgroundColor: Color = Color.Unspecified,
) {
    Row(modifier = Modifier.background(backgroundColor).testTag(key)) {
        pinnedContent()
        CompositionLocalProvider(
            LocalOverscrollConfiguration provides LocalOverscrollConfiguration.current.takeUnless { zeroScrollable }
        ) {
            Row(modifier = Modifier.weight(1f).horizontalScroll(scrollState), content = scrollableContent)
        }
    }
}
