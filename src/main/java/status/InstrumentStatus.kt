package status

import com.quaterex.investing.R

/** Icons of an instrument's status beside its name (drawable resources). */
object InstrumentStatus {
    val derivedIcon: Int = R.drawable.derived_icon
}
