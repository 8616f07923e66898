package icons

import com.quaterex.investing.R

/** Icon of the insights unlock banner (drawable resource, drawn as a vector). */
object Drawables {
    val ICON_LOCK: Int = R.drawable.ic_lock
}
