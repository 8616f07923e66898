/*
 * Shows the selected country's flag, name and a dropdown icon in a tappable row, with a divider
 * centred beneath it. After layout, the row's measured width is written into remembered state.
 * That state sizes the divider, which follows the row's width on each recomposition.
 */
package app.phone.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.quaterex.investing.R
import app.theme.appColors
import app.ui.compose3.AppTypography
import app.ui.compose3.ScaledText
import androidx.compose.foundation.clickable
import webinar.consent.phone.CountriesData
import webinar.consent.phone.PhoneEvent

/**
 * Country picker header. Tapping the row sends OpenDorsaDex, and the divider below is sized
 * to the row's measured width.
 */
@Composable
internal fun CountriesHeader(data: CountriesData, onAction: (PhoneEvent) -> Unit) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val localDensity = LocalDensity.current
        // Starts at 0.dp, so the divider has no width until the row has been positioned once and
        // the state change recomposes the column.
        var rowWidth by remember { mutableStateOf(0.dp) }

        // onGloballyPositioned comes after padding, so it reports the content size without the
        // 16.dp start padding. The divider therefore matches the width of the flag, spacers, name
        // and icon only.
        Row(
            modifier = Modifier
                .padding(start = 16.dp, top = 7.dp, bottom = 7.dp)
                .clickable { onAction(PhoneEvent.OpenDorsaDex) }
                .onGloballyPositioned {
                    with(localDensity) {
                        // The layout size is in pixels, and toDp divides by the current density:
                        // 300 px at density 2 gives 150.dp.
                        rowWidth = it.size.width.toDp()
                    }
                },
        ) {
            ScaledText(data = data.country.flag, modifier = Modifier.align(Alignment.CenterVertically))
            Spacer(modifier = Modifier.width(10.dp))
            Text(
                text = data.country.name,
                modifier = Modifier.align(Alignment.CenterVertically),
                style = AppTypography.B15Reg.style,
                color = MaterialTheme.colors.appColors.textColor.primary,
            )
            Spacer(modifier = Modifier.width(3.dp))
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_dropdown),
                contentDescription = null,
                tint = MaterialTheme.colors.appColors.textColor.primary,
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        // Underline matches the measured width of the row above
        Divider(
            color = MaterialTheme.colors.appColors.textColor.secondary,
            modifier = Modifier.width(rowWidth).height(1.dp),
        )
    }
}
