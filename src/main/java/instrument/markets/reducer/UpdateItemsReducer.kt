/*
 * Handles ResetBlink for one instrument by rebuilding the list with that row's blinkColorResId set
 * to the accent color. Every other row is kept as the same object.
 */
package instrument.markets.reducer

import app.markets5.InstrumentCommand
import app.markets5.InstrumentDataModel
import app.markets5.MarketsState.SuccessState
import app.markets5.ScreenEvent
import app.markets5.ScreenEvent.ResetBlink
import app.mvi.Reducer
import app.tornelia.ColorResources
import kotlinx.collections.immutable.toImmutableList

class UpdateItemsReducer : Reducer<ResetBlink, SuccessState, ScreenEvent, InstrumentCommand> {

	override val actionClass = ResetBlink::class

	override suspend fun process(action: ResetBlink, state: SuccessState): Reducer.Result<SuccessState, ScreenEvent, InstrumentCommand> {
		// Every row whose id matches is changed. If no row matches, the result is a new list
		// holding the same items.
		val instruments: List<InstrumentDataModel> = state.data.instruments.map {
			when (it.id) {
				action.instrumentId -> it.copy(blinkColorResId = ColorResources.accentColor)
				else -> it
			}
		}

		return result(
			state = state.copy(data = state.data.copy(instruments = instruments.toImmutableList())),
			action = null,
		)
	}
}
