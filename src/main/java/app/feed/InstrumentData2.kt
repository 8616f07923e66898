/*
 * Carries an instrument's id, symbol, change text and change colour value.
 */
package app.feed

data class InstrumentData2(val id: Long, val change: String, val changeColor: Int, val symbol: String) {
    override fun toString(): String =
        "InstrumentData(id=$id, change=$change, changeColor=$changeColor, symbol=$symbol)"
}
