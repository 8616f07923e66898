package fairvalue.strings

import com.quaterex.investing.R

/** Drawables of the fair value card (drawable resources). */
object FairValueIcons {
    val infoIcon: Int = R.drawable.ic_info
}
