/*
 * Display values for one instrument row: id, formatted text and resource ids for colours and
 * clock.
 */
package app.instrument.state

data class InstrumentData(
		val id: Long,
		val name: String,
		val last: String,
		val blinkColorResId: Int,
		val change: String,
		val changeColorResId: Int,
		val clockResId: Int,
		val time: String,
		val symbol: String,
		val exchangeId: String?,
)
