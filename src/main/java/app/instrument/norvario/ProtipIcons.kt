package app.instrument.norvario

import com.quaterex.investing.R

/** Icons of the ProTip alerts (drawable resources). */
object ProtipIcons {
    val close: Int = R.drawable.close
}
