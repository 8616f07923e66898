/*
 * Opens NotificationCenterFragment with arguments built by AlertExtras from a content category,
 * which defaults to INSTRUMENTS when callers pass none.
 */
package app.navigation15

import analysis.container.FragmentNavigator
import app.alerts2.AlertExtras
import app.content.categories.ContentCategory
import com.quaterex.investing.ui.fragments.NotificationCenterFragment

class NotificationCenterNavigator(
    private val containerHost: FragmentNavigator,
    private val navigationDataParser: AlertExtras
) {
    fun open(alertType: ContentCategory = ContentCategory.INSTRUMENTS) {
        // Argument keys live in AlertExtras; this class only forwards the category.
        containerHost.openFragment(NotificationCenterFragment().apply { arguments = navigationDataParser.createAlertBundle(alertType) }, true)
    }
}
