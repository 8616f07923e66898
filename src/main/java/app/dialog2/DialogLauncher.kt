/*
 * Composable contract that renders a dialog for an instrument list and takes a dismiss callback.
 */
package app.dialog2

import androidx.compose.runtime.Composable
import app.instruments3.InstrumentIdList

public interface DialogLauncher {
    @Composable
    public fun show(
        instrumentIdList: InstrumentIdList,
        onDismiss: () -> Unit,
    )
}
