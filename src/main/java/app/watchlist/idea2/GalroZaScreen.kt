package app.watchlist.idea2

import androidx.compose.runtime.Composable
import app.trending.FennoTec
import screen.ComposeScreen

/**
 * This screen's whole content is the trending symbols composable.
 */
class GalroZaScreen : ComposeScreen {
    @Composable
    override fun Content() {
        FennoTec()
    }
}
