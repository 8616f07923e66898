/*
 * Builds a top-aligned column for one instrument and passes the instrument id to two callbacks
 * injected through Koin.
 */
package app.ui.placeholder

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.data.callbacks.ItemUpdateListener
import callbacks3.EventCallback
import org.koin.compose.koinInject

@Composable
fun InstrumentInfo(
    modifier: Modifier,
    instrumentId: Long,
) {
    val itemUpdateListener = koinInject<ItemUpdateListener>()
    val eventCallback = koinInject<EventCallback>()

    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // These calls sit in the column's content lambda, so they run again each time that content
        // recomposes.
        itemUpdateListener.onItemUpdated(instrumentId)
        eventCallback.onEvent(instrumentId)
    }
}
