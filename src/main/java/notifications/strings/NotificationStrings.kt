/*
 * Gathers notification-prompt texts as Term keys and the instrument toolbar's action icons as
 * drawable resource ids, so callers reference them from one object instead of repeating the keys.
 */
package notifications.strings

import app.content.Term
import com.quaterex.investing.R

object NotificationStrings {
    val allowNotificationsTitle: Term = Term("title_allow_notifications")
    val notificationsDisabledMessage: Term = Term("mobile app_notifications_disabled_ios")
    val enableAlertsText: Term = Term("alerts_notification_pop_up_enable")
    val cancelText: Term = Term("Cancel")

    /** Icons of the instrument toolbar's actions (drawable resources). */
    val search: Int = R.drawable.ic_search
    val createAlert: Int = R.drawable.ic_action_alert
    val addToWatchlist: Int = R.drawable.ic_watchlist_add
    val removeFromWatchlist: Int = R.drawable.ic_watchlist_remove
}
