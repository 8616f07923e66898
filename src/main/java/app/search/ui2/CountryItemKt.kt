/*
 * Renders one tappable row of a phone country picker, showing the flag, the country name and the
 * dialing code, and reports a tap upward as PhoneEvent.CountryChanged carrying that row's country.
 * The row holds no state, so the caller's onAction decides what selection does.
 */
package app.search.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.appColors
import app.ui.compose3.AppTypography
import app.ui.compose3.ScaledText
import webinar.consent.phone.CountryData as CountryData2
import webinar.consent.phone.PhoneEvent

@Composable
internal fun CountryItem(
    country: CountryData2,
    onAction: (PhoneEvent) -> Unit,
) {
    Row(
        Modifier
            .clickable {
                onAction(PhoneEvent.CountryChanged(country))
            }
            .height(47.dp)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ScaledText(country.flag)
        Text(
            text = country.name,
            modifier = Modifier.padding(horizontal = 10.dp),
            color = MaterialTheme.colors.appColors.textColor.primary,
            style = AppTypography.H17Reg.style,
        )
        // The weighted spacer takes all leftover width, which pushes the phone code to the
        // trailing edge however long the country name is.
        Spacer(Modifier.weight(1f))
        Text(
            text = country.phoneCode,
            color = MaterialTheme.colors.appColors.textColor.primary,
            style = AppTypography.H17Reg.style,
        )
    }
}
