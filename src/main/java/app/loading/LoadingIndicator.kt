/*
 * Answers each item update by composing InstrumentInfo for that id, so it runs only within
 * composition.
 */
package app.loading

import androidx.compose.runtime.Composable
import app.data.callbacks.ItemUpdateListener
import app.instrument.ui4.InstrumentInfo

class LoadingIndicator() : ItemUpdateListener {
    @Composable
    override fun  onItemUpdated(id: Long) {
        InstrumentInfo(id)
    }
}
