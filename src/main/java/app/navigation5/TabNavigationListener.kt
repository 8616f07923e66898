/*
 * Callback contract for reporting article selections and requests to open a tab.
 */
package app.navigation5

interface TabNavigationListener {
    fun onArticleItemSelected(articlesLoaded: Int, position: Int, itemId: Long)

    fun openTab(tabName: String, uiTemplate: String, entryPoint: String?, screenId: Int)
}
