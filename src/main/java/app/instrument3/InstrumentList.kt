/*
 * Emits one InstrumentCard per instrument, in list order, each followed by a themed divider. Every
 * card receives the same action callback.
 */
package app.instrument3

import kotlinx.collections.immutable.ImmutableList
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import app.instruments.InstrumentData
import app.instruments.ScreenAction
import app.theme.AppPalettes

@Composable
fun InstrumentList(
    instruments: ImmutableList<InstrumentData>,
    onAction: (ScreenAction) -> Unit
) {
    // A plain loop composes every item at once, so the caller's layout decides any scrolling.
    instruments.forEach { item ->
        InstrumentCard(
            instrument = item,
            onAction = onAction
        )
        // A divider follows every card, including the last one.
        Divider(
            color = AppPalettes.resolveTheme(MaterialTheme.colors).getLineColor().divider()
        )
    }
}
