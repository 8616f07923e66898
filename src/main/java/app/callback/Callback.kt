/*
 * Single action with no arguments or result, run by calling execute.
 */
package app.callback

interface Callback {
    fun execute()
}
