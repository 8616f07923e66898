package app.toolbar2

/**
 * What a screen asks of the main tabs host (its app bar, tabs and actions); each call is handed on
 * as one event.
 */
interface MainTabsApi {
    fun refresh()
    fun retry()
    fun setCommentsCount(count: Int)
    fun expand()
    fun follow()
    fun open()
    fun share()
    fun dismiss()
    fun setSavedIcon(isSaved: Boolean)
    fun bookmark()
    fun collapse()
}
