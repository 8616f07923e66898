package notifications.strings

import com.quaterex.investing.R

/** Icons shown beside notification and tab titles (drawable resources). */
object NotificationIcons {
    val proBadge: Int = R.drawable.ic_pro
}
