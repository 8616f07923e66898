/*
 * Toast requests; the only case warns that the symbol limit was reached.
 */
package app.navigation16

sealed interface ToastAction {
    data object ShowMaxSymbolsLimitToast : ToastAction {
        override fun toString(): String = "ShowMaxSymbolsLimitToast"
    }
}
