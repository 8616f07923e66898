/*
 * One form field's text and error flag; by default it is empty and shows no error.
 */
package app.signup.screen

data class TextFieldData(
    val text: String = "",
    val showError: Boolean = false,
)
