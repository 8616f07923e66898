/*
 * Banner display state, which by default is hidden with empty text.
 */
package app.quaviro

data class QuaviRoBannerUiState(
    val isVisible: Boolean = false,
    val text: String = ""
)
