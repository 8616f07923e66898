/*
 * Callback contract through which an article list reports user actions, load progress and
 * scrolling back to its host.
 */
package app.navigation5

interface ArticleListListener {
    fun onRetry()
    fun openSmlTab(tabName: String, smlLink: String, screenId: Int, uiTemplate: String?)
    fun onItemClicked(position: Int, itemId: Long)
    fun onArticlesLoaded(articlesLoaded: Int, proArticlesLoaded: Int, position: Int, itemId: Long)
    fun onScrollEnd()
}
