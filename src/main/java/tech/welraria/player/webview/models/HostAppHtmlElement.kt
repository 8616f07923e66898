package tech.welraria.player.webview.models

/**
 * A data class that holds information regarding to host application's html element
 */
data class HostAppHtmlElement(
    val left: Float,
    val top: Float,
    val width: Float,
    val height: Float
) {

    companion object {
        /**
         * @return An instance of [HostAppHtmlElement] containing only zeroes
         */
        fun emptyElement() = HostAppHtmlElement(0f, 0f, 0f, 0f)

        /**
         * @return An instance of [HostAppHtmlElement], that is created from provided
         * [floatArray]
         */
        fun fromFloatArray(floatArray: FloatArray): HostAppHtmlElement {
            // Values map by index in the order left, top, width, height. An array shorter than
            // four throws ArrayIndexOutOfBoundsException, and extra elements are ignored.
            return HostAppHtmlElement(
                floatArray[0],
                floatArray[1],
                floatArray[2],
                floatArray[3]
            )
        }
    }

    /**
     * @return A [Boolean] that is true if all the properties are 0
     * and false if not
     */
    fun isEmpty() = left == 0f && top == 0f && width == 0f && height == 0f
}
