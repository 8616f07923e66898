package status

import com.quaterex.investing.R

/** Icons of an instrument's status beside its name (drawable resources). */
object InstrumentStatus {
    val derivedIcon: Int = R.drawable.derived_icon
    val OPEN: Int = R.drawable.icn_clock_open
    val CLOSED: Int = R.drawable.icn_clock_closed
    val PRE_MARKET: Int = R.drawable.pre_market
    val AFTER_HOURS: Int = R.drawable.after_hours
}
