/*
 * Lays out a loaded instrument screen as one lazy list: a leading divider, each section's items in
 * order, then a footer ad banner, with 40 dp of padding after the last item.
 */
package instrument.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.instrument.state.InstrumentViewEvent as Action
import app.instrument.state.InstrumentState

@Suppress("TestFunctionName", "FunctionName")
@Composable
fun showList(
    state: InstrumentState.Success,
    onAction: (Action) -> Unit
) {
    LazyColumn(
        contentPadding = PaddingValues(bottom = 40.dp)
    ) {
        item {
            // The flag is true only when a first section exists and its title is non-null, so an
            // empty list gives false.
            drawDivider(showDivider = state.sections.firstOrNull()?.title != null)
        }

        state.sections.forEach { section ->
            addInstrumentItems(section, onAction)
        }

        item(key = "footer_banner", contentType = "ads") {
            FooterBox(state.adTargetingParameters)
        }
    }
}
