package table

import androidx.compose.runtime.Composable
import app.callbacks.timed.TimedResultCallback
import feature.options.screen.optionsScreen

class ToggleItemComposable(): TimedResultCallback {
    @Composable
    override fun onResult(id: Long, checked: Boolean) {
        optionsScreen(id, checked)
    }
}
