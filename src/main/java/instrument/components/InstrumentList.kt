/*
 * Adds one section to a lazy list. An optional title item from drawTitle comes first, then one
 * item per instrument with its card and a divider, and taps are forwarded to onAction.
 */
package instrument.components

import app.instrument.state.InstrumentViewEvent
import app.instrument.state.SectionData
import app.theme.AppPalettes
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme

fun LazyListScope.addInstrumentItems(
    data: SectionData,
    onAction: (InstrumentViewEvent) -> Unit
) {
    // Add section header if present
    data.title?.let { title ->
        item {
            drawTitle(title)
        }
    }

    // Add instrument items
    items(
        items = data.instruments
    ) { instrument ->
        showInstrument(
            instrument = instrument,
            onAction = onAction
        )
        // The divider is inside each instrument's item, so every instrument is followed by one,
        // the last included.
        Divider(
            color = AppPalettes.resolveTheme(MaterialTheme.colors).surface().divider()
        )
    }
}
