/*
 * Renders one tappable row in a list of leverage choices. The row shows the model's leverageText
 * on the left and, only when isChecked is true, a check icon at the right edge. Tapping anywhere
 * on the row calls onSelect. The row keeps no selection state of its own, so the check moves only
 * when the caller supplies a new model with isChecked changed.
 */
package app.trade.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.position.LeverageItemModel
import app.theme.AppPalettes
import app.ui.compose3.AppTypography

@Composable
fun ChoiceItem(
    model: LeverageItemModel,
    onSelect: () -> Unit,
) {
    // clickable comes before padding in the chain, so the tap target covers the full 47dp row,
    // including the 16dp horizontal padding on each side.
    Row(
        modifier = Modifier
            .clickable {
                onSelect()
            }
            .fillMaxWidth()
            .height(47.dp)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text all the width the icon leaves over, which keeps the check
        // pinned to the right edge.
        Text(
            text = model.leverageText,
            modifier = Modifier
                .padding(start = 10.dp)
                .weight(1f),
            color = AppPalettes.resolveTheme(MaterialTheme.colors).textColor.primary(),
            style = AppTypography.B15Reg.timerAdjustStyle(),
        )
        // No placeholder is drawn when unchecked, so the text gains the icon's 24dp of width; the
        // fixed row height stops any vertical jump.
        if (model.isChecked) {
            Icon(
                Icons.Default.Check,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = AppPalettes.resolveTheme(MaterialTheme.colors).textColor.primary(),
            )
        }
    }
}
