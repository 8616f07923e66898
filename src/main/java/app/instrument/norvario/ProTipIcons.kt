package app.instrument.norvario

import com.quaterex.investing.R

/** Icons of the ProTip cards (drawable resources). */
object ProTipIcons {
    val info: Int = R.drawable.info
    val bull: Int = R.drawable.bull
    val bear: Int = R.drawable.bear
    val pig: Int = R.drawable.pig
    val arrow: Int = R.drawable.arrow
}
