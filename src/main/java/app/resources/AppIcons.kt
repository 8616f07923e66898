package app.resources

import com.quaterex.investing.R

/** Icons of the app's buttons (drawable resources). */
object AppIcons {
    val actionButtonIcon: Int = R.drawable.action_button_icon

    /** Graphics of the paywall's plan cards: the selected plan's corner badge and the icon drawn over it. */
    object Graphics {
        val selectedPlanBadge: Int = R.drawable.selected_plan_badge
        val selectedPlanBadgeIcon: Int = R.drawable.selected_plan_badge_icon
    }
}
