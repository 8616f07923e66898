/*
 * Holds three strings: a title, a subtitle and the reload label text.
 */
package app.paywall3

data class OfflineTexts(
    val title: String,
    val subtitle: String,
    val reload: String
)
