/*
 * Immutable display data for one instrument: preformatted text plus Android resource ids, with an
 * optional nested Extended block.
 */
package instrument.model

data class InstrumentDataModel(val id: Long, val name: String, val last: String, val blinkColorResId: Int,
                               val change: String, val changeColorResId: Int, val clockResId: Int,
                               val time: String, val symbol: String?, val isDerived: Boolean,
                               val exchange: String, val decimalPrecision: Int,
                               val extended: Extended?) {
    /**
     * A null extended means the row carries only the main price and change values.
     */
    data class Extended(val hoursResId: Int, val price: String, val change: String,
                        val changeColorResId: Int)
}
