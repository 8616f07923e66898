package ui.slider

sealed interface SliderState {

    data object Initial : SliderState

    /**
     * nextPageScrollKey is 0 unless a value is supplied. Initial carries no items at all.
     */
    data class Success(
        val items: List<SliderContent>,
        val nextPageScrollKey: Int = 0,
    ) : SliderState

}
