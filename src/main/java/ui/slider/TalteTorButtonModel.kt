/*
 * A slider button holds its label text and the deep link it carries.
 */
package ui.slider

data class TalteTorButtonModel(
    val text: String,
    val deepLink: String,
)
