/*
 * Draws one tappable market row: a round flag, the market name in a fixed-width column, the
 * exchange name taking the remaining width, and a check mark when the entry is selected. Tapping
 * anywhere on the row sends a SiblingClicked intent carrying the entry's id.
 */
package holdings.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.appColors
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag
import coil3.compose.AsyncImage
import siblings.model.SiblingData
import siblings.model.SiblingsIntent

@Composable
internal fun render(
    data: SiblingData,
    elevation: Dp,
    onAction: (SiblingsIntent) -> Unit
) {
    // Captures data.id, so the intent names the entry this row was drawn for.
    val onCardClick = { onAction(SiblingsIntent.SiblingClicked(data.id)) }
    val colors = MaterialTheme.colors.appColors()

    // clickable comes before padding, so the 16dp side insets are part of the tap area.
    Row(
        modifier = Modifier
            .clickable(onClick = onCardClick)
            .fillMaxWidth()
            .height(47.dp)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AsyncImage(
            model = data.flagUrl,
            contentDescription = null,
            modifier = Modifier.size(16.dp).clip(CircleShape)
        )
        // The width is fixed to the elevation argument, so names line up in one column when
        // callers pass the same value, and a longer name is held to that width.
        Text(
            text = data.name,
            color = colors.getTextColor().getColor(),
            style = AppTypography.B15Reg.getStyle(),
            modifier = Modifier.padding(start = 10.dp).width(elevation).testTag("marketName")
        )
        // weight(1f) makes this text take all the width left over, which pushes the check icon to
        // the row's end.
        Text(
            text = data.exchangeName,
            color = colors.getTextColor().getColor(),
            style = AppTypography.B15Reg.getStyle(),
            modifier = Modifier.padding(start = 25.dp).weight(1f).testTag("marketExchangeName")
        )

        if (data.isChecked) {
            Icon(
                Icons.Filled.Check,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = colors.getTextColor().getColor(),
            )
        }
    }
}
