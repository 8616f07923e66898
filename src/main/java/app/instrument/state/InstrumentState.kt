package app.instrument.state

import app.errorstate.ErrorType
import M00.c_2
import M00.d_2

/**
 * Only Success carries data; Loading has no payload and Error carries just the ErrorType.
 */
sealed interface InstrumentState
{
	data object Loading : InstrumentState

	data class Error(val type: ErrorType) : InstrumentState

	data class Success(
			val sections: c_2<SectionData>,
			val adTargetingParameters: d_2<String, String>,
	) : InstrumentState
}
