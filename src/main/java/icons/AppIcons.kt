package icons

import com.quaterex.investing.R

/** Icons of the instrument rows (drawable resources). */
object AppIcons {
    val instrument: Int = R.drawable.ic_instrument
    val ellipsv: Int = R.drawable.more_vertical
}
