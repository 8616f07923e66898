package tech.welraria.player.webview.models

/**
 * A data class that holds information regarding to an html element that will
 * be injected
 */
data class InjectHtmlElement(
    var position: String,
    var elementId: String,
    var style: String,
) {

    /**
     * @return A [Boolean] that is true if [position] or [elementId] is empty
     * and false if not
     */
    fun isEmpty(): Boolean {
        // The style is not checked, so an element with an empty style still counts as non-empty.
        return position.isEmpty() || elementId.isEmpty()
    }
}
