/*
 * Rendering a DialogLauncher request as ImportToWatchlistDialog, passing the instrument id list
 * and the drawer-closing callback through unchanged.
 */
package drawer

import androidx.compose.runtime.Composable
import app.terms.components.ImportToWatchlistDialog
import app.dialog2.DialogLauncher
import app.instruments3.InstrumentIdList

/**
 * Has no fields, so every instance behaves the same.
 */
internal class NavigationDrawerHost : DialogLauncher {

    @Composable
    override fun show(
        navigationData: InstrumentIdList,
        onCloseDrawer: () -> Unit,
    ) {
        ImportToWatchlistDialog(
            navigationData = navigationData,
            onCloseDrawer = onCloseDrawer,
        )
    }

}
