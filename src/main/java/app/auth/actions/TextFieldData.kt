/*
 * Pairs a field's text, empty by default, with an optional error message.
 */
package app.auth.actions

internal data class TextFieldData(
    val text: String = "",
    val errorMessage: String? = null,
)
