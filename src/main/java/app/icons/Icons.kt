package app.icons

import com.quaterex.investing.R

/** Icons of the toasts (drawable resources). */
object Icons {
    val Error: Int = R.drawable.error
}
