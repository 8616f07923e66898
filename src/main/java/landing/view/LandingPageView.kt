/*
 * Contract for a screen that shows or clears its entry button label.
 */
package landing.view

import app.menu.DrawerItem

interface LandingPageView {
    fun setEntryButtonText(entryButtonText: DrawerItem)

    fun clearEntryButtonText()
}
