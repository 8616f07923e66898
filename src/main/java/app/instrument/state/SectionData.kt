package app.instrument.state

import M00.c_2

/**
 * title may be null, while instruments is always required.
 */
data class SectionData(
		val title: String?,
		val instruments: c_2<InstrumentData>,
)
