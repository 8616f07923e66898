/*
 * Draws one tappable country row: a flag, the country name and, at the far end, an accent check
 * icon when the model marks the country as checked. A tap sends CountrySelected with the country's
 * id through the caller's onAction. The row holds no selection state of its own; whether the check
 * shows comes only from country.isChecked.
 */
package app.terminal

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import app.countries3.CountryAction
import app.countries3.CountryModel
import app.theme.palette
import app.ui.compose3.AppTypography
import app.ui.compose3.ScaledText
import app.ui.modifiers.testTag

@Composable
fun CountryItem(
    country: CountryModel,
    onAction: (CountryAction) -> Unit,
) {
    // clickable comes before height and padding, so the whole 47.dp row, including its 16.dp side
    // insets, responds to taps.
    Row(
        modifier = Modifier
            .clickable(onClick = {
                onAction(CountryAction.CountrySelected(country.id))
            })
            .height(47.dp)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The resource id is used when present; flagUrl is passed only when flagResId is null.
        ScaledText(data = country.flagResId ?: country.flagUrl)
        Text(
            text = country.name,
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .testTag(tag = "countryName"),
            color = MaterialTheme.colors.palette.textColor.primary,
            style = AppTypography.H17Reg.textStyle,
        )
        // The weighted spacer takes up the leftover width, which pushes the check icon to the
        // row's end.
        Spacer(modifier = Modifier.weight(1f))
        if (country.isChecked) {
            // The icon is decorative and has no content description. Unchecked rows draw nothing
            // in this slot.
            Icon(
                imageVector = Icons.Filled.Check,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = MaterialTheme.colors.palette.accent.color,
            )
        }
    }
}
