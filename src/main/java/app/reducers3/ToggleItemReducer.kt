/*
 * Handles a tap on a pro section of a loaded stock screen, either overvalued or undervalued. For a
 * locked section it flips isExpanded in the state and saves the new value through
 * MarketsTopListExpandPolicy. For an unlocked section it keeps the state and emits OpenProSection.
 * Only the section equal to action.section is touched.
 */
package app.reducers3

import app.markets4.MarketsTopListExpandPolicy
import app.mvi.Reducer
import app.stocks.InstrumentAction
import app.stocks.StockAction
import app.stocks.StocksScreenData
import app.stocks.UiState
import kotlinx.collections.immutable.toImmutableList
import kotlin.reflect.KClass

internal class ToggleItemReducer(
    private val repository: MarketsTopListExpandPolicy
) : Reducer<StockAction.ProSectionClicked, UiState.SuccessState, StockAction, InstrumentAction> {
    override val actionClass: KClass<StockAction.ProSectionClicked> =
        StockAction.ProSectionClicked::class

    override suspend fun process(
        action: StockAction.ProSectionClicked,
        state: UiState.SuccessState
    ): Reducer.Result<UiState.SuccessState, StockAction, InstrumentAction> {
        return Reducer.Result(
            state.copy(
                data = state.data.copy(
                    sections = state.data.sections.map {
                        // The tapped section is found by comparing it with the section held by the
                        // action using ==, so that equality decides which section is toggled.
                        if (it is StocksScreenData.ScreenSection.ProSection.Overvalued && action.section == it) {
                            if (it.data.isLocked) {
                                // The new flag is saved before the copy is made. For example,
                                // isExpanded false becomes true both in storage and in the new
                                // state.
                                repository.setOvervaluedExpanded(!it.data.isExpanded)
                                it.copy(data = it.data.copy(isExpanded = !it.data.isExpanded))
                            } else {
                                // Unlocked sections keep their expansion; the tap opens them
                                // instead.
                                it
                            }
                        } else if (it is StocksScreenData.ScreenSection.ProSection.Undervalued && action.section == it) {
                            if (it.data.isLocked) {
                                repository.setUndervaluedExpanded(!it.data.isExpanded)
                                it.copy(data = it.data.copy(isExpanded = !it.data.isExpanded))
                            } else {
                                it
                            }
                        } else {
                            it
                        }
                    }.toImmutableList()
                )
            ),
            null,
            if (!action.section.data.isLocked) {
                // This choice reads the lock flag of the section carried by the action, not of the
                // section in the state.
                InstrumentAction.OpenProSection(action.section)
            } else {
                // A locked tap only toggles expansion and sends no instrument action.
                null
            }
        )
    }
}
