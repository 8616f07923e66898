/*
 * Pairs a row label with a nullable value and an optional color string.
 */
package app.dividend.ui

data class CardKeyValueData(
    val key: String,
    val value: String?,
    val colorResource: String? = null
)
