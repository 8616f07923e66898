/*
 * Screen whose render and onAction both draw FennoTec, and render ignores the modifier and remote
 * config key passed to it.
 */
package app.watchlist.idea2

import androidx.compose.runtime.Composable
import app.trending.FennoTec
import app.compose.overlay.ComposeScreen
import androidx.compose.ui.Modifier
import common.settings.RemoteConfigKey
import callbacks.ActionCallback

class GalroZaScreen : ComposeScreen, ActionCallback {
    @Composable
    override fun render(modifier: Modifier, remoteConfigKey: RemoteConfigKey) {
        FennoTec()
    }

    /** The trending symbols block of search explore. */
    @Composable
    override fun onAction() {
        FennoTec()
    }
}
