package app.position.icons

import com.quaterex.investing.R

/** Icons of the position details actions (vector drawables). */
object PositionIcons {
    val deleteButtonIcon: Int = R.drawable.ic_delete
}
