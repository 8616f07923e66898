/*
 * Lists the two dialog outcomes: closing it or clicking it.
 */
package app.ui2

enum class DialogAction {
    CLOSE,
    CLICK,
}
