/*
 * Lays out the markets toolbar as one vertically centred row: a fixed logo, a remotely configured
 * area that takes the remaining width, an 8 dp gap, and a search icon that sends SearchClicked to
 * the caller's handler.
 */
package app.markets.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.quaterex.investing.R
import app.theme.appColors
import app.compose.overlay.ComposeScreen
import markets.MarketsAction
import org.koin.compose.koinInject
import common.settings.RemoteConfigKey
import app.ui.modifiers.testTag

@Composable
fun MarketsToolbar(
    onAction: (MarketsAction) -> Unit,
) {
    val composeScreen = koinInject<ComposeScreen>()
    val marketsToolbarConfig = RemoteConfigKey.TOOLBAR_IMAGE_BANNER_CONFIG
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .testTag("marketsToolbarRow"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(painter = painterResource(R.drawable.toolbar_logo), contentDescription = null)

        // weight(1f) gives this slot all the width left after the logo, spacer and icon are
        // measured, so those keep their own sizes; fillMaxHeight lets it fill the height the row
        // is given.
        composeScreen.render(
            modifier = Modifier.fillMaxHeight().weight(1f),
            remoteConfigKey = marketsToolbarConfig,
        )

        Spacer(Modifier.width(8.dp))

        // Unlike the edit button, this uses plain clickable, so taps show ripple feedback; the
        // test tag lets UI tests find the button.
        Icon(
            Icons.Filled.Search,
            contentDescription = null,
            modifier = Modifier
                .clickable { onAction(MarketsAction.SearchClicked) }
                .testTag("searchButton"),
            tint = MaterialTheme.colors.appColors.icon.primary,
        )
    }
}
