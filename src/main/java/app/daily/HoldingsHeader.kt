/*
 * Draws a bordered control made of a clickable title and a 32dp clickable arrow box, split by a
 * thin vertical divider. Both areas call the same onClick, so tapping either one has the same
 * effect. The row takes its minimum intrinsic height, which lets the title box and the divider
 * stretch to the arrow box's height.
 */
package app.daily

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag

/**
 * onClick defaults to a no-op, so the control still renders when no handler is passed.
 */
@Composable
fun TitledDropDown(title: String, onClick: () -> Unit = {}) {
    Row(
        modifier = Modifier
            .border(1.dp, MaterialTheme.colors.resolveTheme().border.primary)
            .height(IntrinsicSize.Min),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier.fillMaxHeight().clickable { onClick.invoke() },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = title, modifier = Modifier.padding(horizontal = 8.dp),
                style = AppTypography.B13Med.toTextStyle(),
                color = MaterialTheme.colors.resolveTheme().textColor.secondary
            )
        }
        // A 1dp-wide divider in the border color reads as a vertical separator joined to the outer
        // border.
        Divider(
            modifier = Modifier
                .fillMaxHeight().width(1.dp),
            color = MaterialTheme.colors.resolveTheme().border.primary
        )
        Box(
            modifier = Modifier.size(32.dp)
                .clickable { onClick.invoke() }
                .testTag("holdingsSummaryDropDown"),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = Icons.Default.ArrowDropDown,
                contentDescription = "arrow drop down",
                modifier = Modifier.size(20.dp),
                tint = MaterialTheme.colors.resolveTheme().textColor.secondary
            )
        }
    }

}
