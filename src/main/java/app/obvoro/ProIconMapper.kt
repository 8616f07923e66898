/*
 * Maps the icon string "pro" to the pro badge resource, and null or any other value to null.
 */
package app.obvoro

import notifications.strings.NotificationIcons

class ProIconMapper {

    fun proIconResource(icon: String?): Int? = when (icon.orEmpty()) {
        "pro" -> NotificationIcons.proBadge
        else -> null
    }
}
