/*
 * Lays out a loaded instrument as one centered column. A price row and a time row come first,
 * separated by fixed spacers and followed by a divider. Optional extended and earning sections
 * follow only when those fields are non-null. Colors come from the current MaterialTheme through
 * QuaviRoPalettes. onAction is passed to the price and earning rows so their actions reach the
 * caller.
 */
package app.instrument.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.fairvalue.state.InstrumentAction
import app.fairvalue.state.InstrumentModel
import app.content.TermResolver
import app.theme.QuaviRoPalettes

@Composable
internal fun InstrumentBody(
    instrument: InstrumentModel,
    termProvider: TermResolver,
    onAction: (InstrumentAction) -> Unit,
) {
    Column(
        modifier =
            Modifier
                .background(QuaviRoPalettes.resolveTheme(MaterialTheme.colors).backgroundColor.primary),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        InstrumentPriceRow(
            instrument = instrument,
            termProvider = termProvider,
            onAction = onAction,
        )
        Spacer(modifier = Modifier.height(7.dp))
        InstrumentTimeRow(instrument = instrument)
        Spacer(modifier = Modifier.height(10.dp))
        Divider(
            color = QuaviRoPalettes.resolveTheme(MaterialTheme.colors).borderColor.tertiary,
            thickness = 0.5.dp,
        )
        // When extended is null this section is skipped outright, with no spacer or divider left
        // in its place.
        instrument.extended?.let {
            InstrumentExtendedRow(extended = it)
        }
        instrument.earning?.let {
            EarningRow(
                earning = it,
                onAction = onAction,
            )
            // This divider sits inside the earning block, so it is drawn only when earning is
            // present, and it uses the quaternary border color rather than the tertiary one above.
            Divider(
                color = QuaviRoPalettes.resolveTheme(MaterialTheme.colors).borderColor.quaternary,
                thickness = 0.5.dp,
            )
        }
    }
}
