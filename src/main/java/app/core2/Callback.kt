/*
 * A single-method listener that is notified, with no arguments, when something completes.
 */
package app.core2

interface Callback {
    fun onComplete()
}
