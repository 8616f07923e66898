/*
 * Adds one titled section of instruments to a lazy list: a title row keyed by the title, then one
 * card per instrument, with a divider between cards. Each card receives the section type and
 * forwards its clicks through the shared action callback.
 */
package app.instruments5

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import app.theme.appColors
import app.ui4.TitleRow
import kotlinx.collections.immutable.ImmutableList
import search6.InstrumentModel
import search6.SearchAction

fun LazyListScope.instrumentItems(
    title: String,
    type: String,
    instruments: ImmutableList<InstrumentModel>,
    onAction: (SearchAction) -> Unit,
) {
    item(key = title) {
        TitleRow(title)
    }
    itemsIndexed(
        instruments,
        key = { i, instrument -> instrumentKey(type, i, instrument) }
    ) { i, instrument ->
        SectionCard(
            data = instrument,
            sectionType = type,
            onAction = onAction
        )
        // Divider between items, none after the last one
        if (i < instruments.lastIndex) {
            Divider(color = MaterialTheme.colors.appColors.outline.divider)
        }
    }
}

/**
 * The key is the section type joined to the instrument id, and the index is not used. Lazy list
 * keys must be unique, so each id may appear only once per type.
 */
private fun instrumentKey(type: String, i: Int, instrument: InstrumentModel): Any =
    type + instrument.id
