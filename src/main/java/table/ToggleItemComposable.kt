/*
 * Implements the timed result callback by rendering the OptionsScreen composable with the received
 * id and checked flag.
 */
package table

import androidx.compose.runtime.Composable
import app.callbacks.timed.TimedResultCallback
import feature.options.screen.OptionsScreen

class ToggleItemComposable(): TimedResultCallback {
    @Composable
    override fun onResult(id: Long, checked: Boolean) {
        OptionsScreen(id, checked)
    }
}
