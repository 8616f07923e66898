/*
 * A group of instrument rows under an optional title.
 */
package app.instrument.state

import kotlinx.collections.immutable.ImmutableList

data class SectionData(
		val title: String?,
		val instruments: ImmutableList<InstrumentData>,
)
