/*
 * Shows instruments in a horizontal lazy row and forwards each row's events to the caller. A null
 * list renders nothing and returns null.
 */
package app.instruments.ui2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.feed2.InstrumentData as InstrumentData2
import app.feed2.UiEvent
import kotlinx.collections.immutable.ImmutableList

@Composable
fun InstrumentList(
    items: ImmutableList<InstrumentData2>?,
    onAction: (UiEvent) -> Unit
): Unit? = items?.let { instruments ->
    LazyRow {
        // Items are keyed by instrument id, so row state follows an instrument when the list
        // reorders. Duplicate ids make LazyRow throw.
        items(
            count = instruments.size,
            key = { index -> instruments[index].id },
        ) { index ->
            InstrumentRow(
                instrument = instruments[index],
                onAction = onAction
            )
            // The spacer sits inside each item, so the last instrument also gets a trailing 8dp
            // gap.
            Spacer(modifier = Modifier.width(8.dp))
        }
    }
}
