/*
 * Renders a tappable sign-in block framed by a divider above and below, with a title and arrow on
 * one line and a secondary hint beneath. All text comes from getTerm by key, and a tap anywhere in
 * the block sends SettingsAction.SignIn through onAction.
 */
package app.settings

import com.quaterex.investing.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.settings.actions.SettingsAction
import app.theme.appColors
import app.ui.compose3.AppTypography

@Composable
fun SignInSection(
    getTerm: (String) -> String,
    onAction: (SettingsAction) -> Unit,
) {
    // The click modifier sits on the outer column, so the dividers and padded area react to taps
    // too, not just the text.
    Column(
        modifier = Modifier
            .clickable {
                onAction(
                    SettingsAction.SignIn,
                )
            },
    ) {
        Divider()
        Column(
            modifier = Modifier
                .padding(
                    horizontal = 20.dp,
                    vertical = 16.dp,
                ),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            Row(
                modifier = Modifier,
            ) {
                // weight(1f) lets the title take all the width the arrow leaves, which pushes the
                // arrow to the row's end.
                Text(
                    text = getTerm("sign_in"),
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.colors.appColors.textColor.primary,
                    style = AppTypography.B16Reg.value,
                )
                // A null content description marks the arrow as decorative, so accessibility
                // services skip it.
                Image(
                    painter = painterResource(R.drawable.ic_arrow_right),
                    contentDescription = null,
                )
            }
            Text(
                text = getTerm("wl_widget_settings"),
                color = MaterialTheme.colors.appColors.textColor.secondary,
                style = AppTypography.B14Reg.value,
            )
        }
        Divider()
    }
}
