/*
 * Callback for a tab selection; the tab may be null.
 */
package app.tabs

interface TabSelectionListener {
    fun onTabSelected(
        tab: MainTab?
    )
}
