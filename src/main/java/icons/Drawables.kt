package icons

import com.quaterex.investing.R

/** Icons of the insights cards and unlock banner (drawable resources, drawn as vectors). */
object Drawables {
    val ICON_LOCK: Int = R.drawable.ic_lock
    val ICON_PRO: Int = R.drawable.ic_pro_icon
    val ICON_INFO: Int = R.drawable.ic_info
}
