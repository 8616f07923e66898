/*
 * Clears the blink highlight of one instrument when the view asks to reset its background,
 * rebuilding the section and instrument lists as immutable copies. It is typed to
 * InstrumentState.Success, the state that holds sections.
 */
package instrument.components.reducer

import app.instrument.state.InstrumentNavigationEvent
import app.instrument.state.InstrumentState
import app.instrument.state.InstrumentViewEvent
import app.mvi.Reducer
import kotlinx.collections.immutable.toImmutableList
import resources.HighlightStatus

class HighlightReducer : Reducer<InstrumentViewEvent.ResetBackground, InstrumentState.Success, InstrumentViewEvent, InstrumentNavigationEvent?> {

    override val actionClass = InstrumentViewEvent.ResetBackground::class

    override suspend fun process(action: InstrumentViewEvent.ResetBackground, state: InstrumentState.Success): Reducer.Result<InstrumentState.Success, InstrumentViewEvent, InstrumentNavigationEvent?> = next(
        nextState = state.copy(
            sections = state.sections.map { section ->
                section.copy(
                    instruments = section.instruments.map { instrument ->
                        if (instrument.id == action.instrumentId) {
                            // Every instrument with a matching id is reset across all sections, so
                            // an id listed in two sections is cleared in both.
                            instrument.copy(blinkColorResId = HighlightStatus.NONE)
                        } else {
                            // Non-matching instruments are kept as the same objects.
                            instrument
                        }
                    }.toImmutableList()
                )
            }.toImmutableList()
        )
    )
}
