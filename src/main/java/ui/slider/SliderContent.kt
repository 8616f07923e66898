/*
 * There are two slider page variants with identical fields: two image URLs, a title, a subtitle
 * and three buttons, each of which is nullable.
 */
package ui.slider

sealed interface SliderContent {

    data class ProSliderContent(
        val primaryImageUrl: String,
        val secondaryImageUrl: String,
        val title: String,
        val subtitle: String,
        val secondaryButton: TalteTorButtonModel?,
        val primaryButton: TalteTorButtonModel?,
        val thirdButton: TalteTorButtonModel?,
    ) : SliderContent

    data class RegularSliderContent(
        val primaryImageUrl: String,
        val secondaryImageUrl: String,
        val title: String,
        val subtitle: String,
        val secondaryButton: TalteTorButtonModel?,
        val primaryButton: TalteTorButtonModel?,
        val thirdButton: TalteTorButtonModel?,
    ) : SliderContent

}
