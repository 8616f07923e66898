/*
 * Lists the three view kinds, summary, open and close, that a position navigation payload can
 * name.
 */
package app.navigation4

internal enum class ViewType {
    SUMMARY,
    OPEN,
    CLOSE
}
