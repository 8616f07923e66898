/*
 * Shows where the code was sent: the localized explanation sits on top, and a row below pairs a
 * mail icon with the address.
 */
package app.emailverification.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.theme.resolveTheme
import app.ui.strings2.AuthStrings
import app.ui.compose3.AppTypography

@Composable
internal fun SentToText(email: String, termProvider: TermResolver) {
    // Both lines are centered in the column. The replace call drops every occurrence of the
    // literal %email% token and leaves a text without it unchanged.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The address is shown in the row below, so the placeholder is dropped from the explanation
        Text(
            text = termProvider.resolve(AuthStrings.enterCodeExplanationText).replace("%email%", ""),
            color = resolveTheme(MaterialTheme.colors).textColor.primary,
            style = AppTypography.H17Reg.style
        )
        // The row only grows as wide as its content, so Start arrangement matters only if it is
        // made wider. The icon and address stay vertically centered on each other.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val mailColor = resolveTheme(MaterialTheme.colors).palette.secondary
            // contentDescription is null, so accessibility services skip the icon and rely on the
            // address text beside it.
            Icon(
                imageVector = Icons.Filled.Email,
                contentDescription = null,
                tint = mailColor
            )
            Spacer(modifier = Modifier.width(7.dp))
            Text(
                text = email,
                color = resolveTheme(MaterialTheme.colors).textColor.primary,
                style = AppTypography.B15Reg.style
            )
        }
    }
}
