/*
 * Shows a pair of sort arrows, the second rotated 180° to face the other way. The arrow that
 * matches the current direction is drawn in the primary text colour and the other in the inactive
 * icon colour. Tapping the row sends SortClicked; the caller decides what the new direction is.
 */
package app.fairvalue

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.state5.FairValueAction
import app.state5.Direction as SortType
import app.ui.modifiers.clickableNoRipple as appClickable
import com.quaterex.investing.R
import app.theme.appColors

@Composable
fun SortIcon(sortType: SortType, onAction: (FairValueAction) -> Unit) {
    Row(modifier = Modifier
            .padding(end = 8.dp)
            .appClickable { onAction(FairValueAction.SortClicked) }) {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_sort_arrow),
            contentDescription = null,
            tint = when {
                // Only UP lights this arrow; every other value dims it.
                sortType == SortType.UP -> MaterialTheme.colors.appColors
                    .textColor.primary
                else -> MaterialTheme.colors.appColors
                    .iconColor.inactive
            }
        )
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_sort_arrow),
            contentDescription = null,
            modifier = Modifier.rotate(180f),
            tint = when {
                // Only DOWN lights the rotated arrow, so a value other than UP or DOWN leaves both
                // dimmed.
                sortType == SortType.DOWN -> MaterialTheme.colors.appColors
                    .textColor.primary
                else -> MaterialTheme.colors.appColors
                    .iconColor.inactive
            }
        )
    }
}
