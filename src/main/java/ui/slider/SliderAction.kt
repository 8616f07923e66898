/*
 * These are the actions the slider emits: close, or open a given URL.
 */
package ui.slider

sealed interface SliderAction {

    data object CloseAction : SliderAction

    data class OpenUrlAction(val url: String) : SliderAction

}
