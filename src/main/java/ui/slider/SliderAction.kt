package ui.slider

/**
 * One-off outputs of the slider: dismiss it, or open the given URL.
 */
sealed interface SliderAction {

    data object Close : SliderAction

    data class OpenUrl(val url: String) : SliderAction

}
