/*
 * Applies a deep link to a loaded instrument screen. It stores the link as a string in state and
 * chains a ChangeSelectedTab action for the tab named by the link's segment query parameter.
 * Selecting the tab is left to the reducer that handles that action.
 */
package quotedetail

import android.net.Uri
import app.instrument.contract.InstrumentState
import app.instrument.contract.InstrumentTabModel
import app.instrument.contract.ScreenAction
import app.instrument.contract.SideEffect
import app.mvi.Reducer
import instrument.navigation3.InstrumentTab
import kotlin.reflect.KClass
import kotlinx.collections.immutable.ImmutableList

class DeepLinkSegmentReducer :
    Reducer<ScreenAction.HandleDeepLink, InstrumentState.Loaded, ScreenAction, SideEffect> {

    override val actionClass: KClass<ScreenAction.HandleDeepLink> =
        ScreenAction.HandleDeepLink::class

    override suspend fun process(
        action: ScreenAction.HandleDeepLink,
        state: InstrumentState.Loaded
    ): Reducer.Result<InstrumentState.Loaded, ScreenAction, SideEffect> {
        // A missing segment, an unknown segment, or a tab not present on this screen all end as
        // -1. SelectInstrumentTabReducer ignores -1 because it is outside tabs.indices, but the
        // link is still stored.
        val segmentTabIndex = findTabIndex(action.deepLink, state.tabs) ?: -1

        val newState = state.copy(
            deepLink = action.deepLink.toString(),
        )

        return Reducer.Result(
            state = newState,
            action = ScreenAction.ChangeSelectedTab(index = segmentTabIndex)
        )
    }

    /**
     * Maps the segment parameter of the deep link to the index of the matching tab.
     */
    private fun findTabIndex(deepLink: Uri, tabs: ImmutableList<InstrumentTabModel>): Int? {
        // 1. Extract raw string
        val segmentValue = deepLink.getQueryParameter("segment") ?: return null

        // 2. Resolve to type-safe InstrumentTab model
        val targetTab = InstrumentTab.entries.firstOrNull {
            it.deepLinkSegmentKey == segmentValue
        } ?: return null

        // 3. Find the match in case it exists
        return tabs.indexOfFirst { it.tab == targetTab }
    }
}
