/*
 * Lays out the consent screen as a padded, horizontally centred column: the expert image, an
 * agreement message, the switch row from renderBrokerHeader, then ConsentContent. The same data,
 * term resolver and onAction callback go to both child composables, so events from either reach
 * one handler. The resolver defaults to an instance from koinInject, so callers may leave it out.
 */
package app.investing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.consent.ConsentData
import app.consent.ConsentEvent
import app.content.TermResolver
import app.enrollment.EnrollmentStrings
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import coil.compose.AsyncImage
import org.koin.compose.koinInject

@Composable
fun ConsentView(data: ConsentData,
                       onAction: (ConsentEvent) -> Unit,
                       termProvider : TermResolver = koinInject()) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image loads asynchronously from the URL into a fixed 63 dp box; a null
        // contentDescription marks it as decorative for accessibility services.
        AsyncImage(
            model = data.webinarData.expertImageUrl,
            contentDescription = null,
            modifier = Modifier.size(63.dp)
        )
        Spacer(Modifier.height(32.dp))
        // The broker name is inserted the same way as in the switch label, and the message is
        // centred to match the column.
        Text(
            text = termProvider.resolve(EnrollmentStrings.contactAgree)
                .replace("%BROKER_NAME%", data.webinarData.companyName),
            color = resolveTheme(MaterialTheme.colors).textColor.primary,

            textAlign = TextAlign.Center,
            style = AppTypography.B14Med.style,
        )

        // At 64 dp this gap is wider than the 32 dp above it and the 25 dp below it, which
        // separates the message from the switch row.
        Spacer(Modifier.height(64.dp))

        renderBrokerHeader(data, termProvider, onAction)

        Spacer(Modifier.height(25.dp))

        ConsentContent(data, termProvider, onAction)
    }
}
