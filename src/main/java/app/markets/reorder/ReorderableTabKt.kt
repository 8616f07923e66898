/*
 * Draws one row of the reorderable tab list. The row has a drag handle and the tab title. Dragging
 * starts only from the handle, after a long press. While the row is dragged, its elevation
 * animates up so it appears lifted above the others.
 */
package app.markets.reorder

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.quaterex.investing.R
import org.burnoutcrew.reorderable.ReorderableItem
import org.burnoutcrew.reorderable.ReorderableLazyListState
import org.burnoutcrew.reorderable.detectReorderAfterLongPress
import markets.MarketTab
import app.theme.resolveTheme
import app.ui.compose3.AppTypography

@Composable
fun ReorderableTabItem(
    tab: MarketTab,
    listState: ReorderableLazyListState
) {
    // This key must equal the LazyColumn item key, which is also tab.title, so the library can
    // match this row to the item being dragged.
    ReorderableItem(listState, key = tab.title) { isDragging ->
        val elevation by animateDpAsState(if (isDragging) 4.dp else 0.dp, label = "")
        val colorScheme = resolveTheme(MaterialTheme.colors)

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .shadow(elevation)
                .padding(horizontal = 16.dp, vertical = 15.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_drag),
                contentDescription = null,
                tint = colorScheme.icon.tertiary,
                modifier = Modifier.detectReorderAfterLongPress(listState)
            )

            // Fixed 16dp gap between the handle and the title.
            Spacer(modifier = Modifier.width(16.dp))

            Text(
                text = tab.title,
                style = AppTypography.H19Reg.style,
                color = colorScheme.textColor.primary
            )
        }
    }
}
