/*
 * Holds one slide's title, subtitle and an Int image value.
 */
package app.paywall3

data class SliderTexts(
    val title: String,
    val subtitle: String,
    val image: Int
)
