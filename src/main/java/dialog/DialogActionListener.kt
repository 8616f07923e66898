/*
 * Both callbacks are empty by default, so callers override only the events they need.
 */
package dialog

open class DialogActionListener {
    open fun onConfirm() {}
    open fun onCancel() {}
}
