package app.res

import com.quaterex.investing.R

/** Colours of the list headers (colour resources). */
object ResColors {
    val dateText: Int = R.color.date_text
}
