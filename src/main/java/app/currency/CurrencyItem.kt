/*
 * Draws one tappable row in a currency list, with the flag and code on the left and the name and a
 * check mark on the right. A tap only reports the currency's id through onAction as a
 * CurrencySelected event. The row keeps no state of its own, so the check mark changes only when
 * the caller recomposes it with a new selected value.
 */
package app.currency

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.markets5.CurrencyData
import app.markets5.ScreenEvent
import app.theme.palette
import app.ui.compose3.AppTypography
import app.ui.compose3.ScaledText

@Composable
internal fun CurrencyItem(
    currency: CurrencyData,
    selected: Boolean,
    onAction: (ScreenEvent) -> Unit
) {
    val palette = MaterialTheme.colors.palette
    val textColor = palette.textColor.primary

    // The clickable modifier comes before the padding, so the padded area around the content also
    // reacts to taps, not just the text and icons.
    Row(
        modifier = Modifier
            .clickable { onAction(ScreenEvent.CurrencySelected(currency.id)) }
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weighted children are measured after unweighted ones. The name group gets its width
        // first, and this group fills whatever remains, which keeps the name and check mark pinned
        // to the right edge.
        Row(
            modifier = Modifier
                .weight(1f)
                .padding(end = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ScaledText(data = currency.flag)
            Spacer(modifier = Modifier.width(10.dp))
            Text(
                text = currency.code,
                color = textColor,
                style = AppTypography.B15Reg.textStyle
            )
        }
        // This group has no weight, so its width follows the length of the name plus the fixed
        // 10dp spacer and 24dp icon.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = currency.name,
                color = textColor,
                style = AppTypography.B15Reg.textStyle
            )
            Spacer(modifier = Modifier.width(10.dp))
            // Unselected rows keep the icon's space but draw it transparent.
            Icon(
                imageVector = Icons.Filled.Check,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = if (selected) textColor else Color.Transparent
            )
        }
    }
}
