/*
 * The slider starts with nothing loaded, then holds its pages and a scroll key.
 */
package ui.slider

sealed interface SliderState {

    data object InitialState : SliderState

    data class SuccessState(
        val items: List<SliderContent>,
        val nextPageScrollKey: Int = 0,
    ) : SliderState

}
