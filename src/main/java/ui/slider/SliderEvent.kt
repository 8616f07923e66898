package ui.slider

import app.insights3.InsightType

/**
 * Events from the slider UI. ButtonClick carries the URL the button should open.
 */
sealed interface SliderEvent {

    data class LoadData(val sliderSet: InsightType) : SliderEvent

    data class ButtonClick(val url: String) : SliderEvent

    data object CloseClick : SliderEvent

}
