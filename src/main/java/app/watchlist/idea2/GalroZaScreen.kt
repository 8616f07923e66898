package app.watchlist.idea2

import androidx.compose.runtime.Composable
import app.trending.FennoTec
import app.compose.overlay.ComposeScreen
import androidx.compose.ui.Modifier
import common.settings.RemoteConfigKey

/**
 * This screen's whole content is the trending symbols composable.
 */
class GalroZaScreen : ComposeScreen {
    @Composable
    override fun render(modifier: Modifier, remoteConfigKey: RemoteConfigKey) {
        FennoTec()
    }
}
