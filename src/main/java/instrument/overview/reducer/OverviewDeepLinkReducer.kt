/*
 * Copies a deep link's query parameters into a Loaded state. The action parameter always goes into
 * deepLinkAction, while selectedBlock is set only when segment is overview and section matches the
 * key of a known OverviewBlockType.
 */
package instrument.overview.reducer

import android.net.Uri
import app.mvi.Reducer
import instrument.state2.InstrumentIntent
import instrument.state2.InstrumentState
import instrument.state2.OverviewBlockType
import instrument.state2.OverviewEffect

/**
 * Reducer for deep link handling.
 * Handles HandleDeepLink intent action and updates selectedBlock and deepLinkAction state.
 */
class OverviewDeepLinkReducer :
    Reducer<InstrumentIntent.HandleDeepLink, InstrumentState.Loaded, InstrumentIntent, OverviewEffect> {

    override val actionClass = InstrumentIntent.HandleDeepLink::class

    override suspend fun process(
        action: InstrumentIntent.HandleDeepLink,
        state: InstrumentState.Loaded,
    ): Reducer.Result<InstrumentState.Loaded, InstrumentIntent, OverviewEffect> {
        val uri = Uri.parse(action.deepLink)
        val segment = uri.getQueryParameter("segment")
        var selectedBlock = null as OverviewBlockType?

        if (segment == "overview") {
            val section = uri.getQueryParameter("section")
                ?.takeIf { it.isNotBlank() }

            if (section != null) {
                selectedBlock = OverviewBlockType.getAll().firstOrNull { it.key == section }
            }
        }

        // A missing or blank section, an unknown key or any other segment leaves selectedBlock
        // null, which clears a block chosen by an earlier link. A missing action parameter
        // likewise nulls deepLinkAction.
        val newState = state.copy(
            selectedBlock = selectedBlock,
            deepLinkAction = uri.getQueryParameter("action")
        )
        return Reducer.Result(newState)
    }
}
