/*
 * Holds a title, a screen id and a nullable entry point; ScreenLoad, Reload and LoadState.Error
 * carry it.
 */
package app.feed2

data class ArticlesNavigationData(
    val title: String,
    val screenId: Int,
    val entryPoint: String?,
)
