package app.instrument.quotes

import app.content.Term

/**
 * Terms (key and default text) for the quote table columns.
 */
object QuoteColumns {

    /**
     * Keys are used exactly as written, case included, so "High" and "Low" stay capitalised.
     */
    val month = Term("QIP_month", "Month")
    val last = Term("last", "Last")
    val change = Term("change", "Change")
    val volume = Term("instr_data_volume", "Volume")
    val open = Term("QIP_open", "Open")
    val high = Term("High", "High")
    val low = Term("Low", "Low")
    val time = Term("time", "Time")
}
