/*
 * Holds a define key and optional preview text that PreviewTermResolver uses first.
 */
package app.content

data class Term(
    val define: String,
    val preview: String? = null,
)
