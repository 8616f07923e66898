/*
 * Callback that receives an entry-point string, which may be null.
 */
package app.entrypoint

interface EntryPointListener {
    fun onEntryPoint(entryPoint: String?)
}
