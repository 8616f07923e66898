package app.resources

import com.quaterex.investing.R

/** Icons of the app's buttons (drawable resources). */
object AppIcons {
    val actionButtonIcon: Int = R.drawable.action_button_icon
    val Graphics: Int = R.drawable.graphics
}
