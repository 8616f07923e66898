package app.app_router

/**
 * Opens the webinars list (WebinarEntryNavigator, as the root of the current tab).
 */
interface AppRouter {
    fun openWebinarList()
}
