package app.res

import com.quaterex.investing.R

/** Icons of the list headers (drawable resources). */
object ResDrawables {
    val dateIcon: Int = R.drawable.date_icon
}
