/*
 * Screen state is exactly one of loading, an error with its type, or success holding immutable
 * sections and ad-targeting parameters.
 */
package app.instrument.state

import app.errorstate.ErrorType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap

sealed interface InstrumentState
{
	data object Loading : InstrumentState

	data class Error(val type: ErrorType) : InstrumentState

	data class Success(
			val sections: ImmutableList<SectionData>,
			val adTargetingParameters: ImmutableMap<String, String>,
	) : InstrumentState
}
