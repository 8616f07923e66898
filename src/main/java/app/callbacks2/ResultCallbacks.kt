/*
 * Three no-argument callbacks that report success, error or cancellation.
 */
package app.callbacks2

interface ResultCallbacks {
    fun onSuccess()

    fun onError()

    fun onCancel()
}
